// Stand-in for the app's backend server: the in-memory state (users, tokens, codes, UAVs, flights,
// messages, files) and the catalogues read from stubs/backend/data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Every access runs under {@code synchronized (Store.class)}. BackendServer.reset() replaces the
 * instance.
 */
final class Store {
    static Store sStore = new Store();
    /** A new telemetry sample more than this after the last one starts a new flight. */
    static final long FLIGHT_GAP = 60_000;
    static final long DAY = 86_400_000L;
    private static final Map<String, JsonElement> DATA = new HashMap<>();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Uav> uavs = new LinkedHashMap<>();
    final List<Flight> flights = new ArrayList<>();
    /** messageId -> {pushStatus, platform, uavid}. */
    final Map<String, String[]> pushStatus = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();
    private long mSeq = 10000;

    static Store get() {
        return sStore;
    }

    static final class User {
        String account, password, id, imei, currentUav;
        int failures, logins;
        long lockedUntil;
        /** The UserInfoResponse fields by their wire names. */
        final Map<String, String> info = new LinkedHashMap<>();
        final List<Msg> messages = new ArrayList<>();
        final Map<String, String> oilPrices = new HashMap<>();
        final List<Map<String, String>> fences = new ArrayList<>();
        final List<JsonObject> regions = new ArrayList<>();
        final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
        final List<String[]> feedback = new ArrayList<>();
    }

    static final class Uav {
        String id, name, owner, birthday;
        boolean online, located;
        double lat, lon, ht, speed;
        int battery = -1;
        long flightCounts;
        /** Minutes and kilometres. */
        float flightTime, flightMile;
        String insuranceExpire, insuranceCity, insuranceCompany, annualReview;
        final Map<String, String> tire = new LinkedHashMap<>();
        final Map<String, String> papers = new HashMap<>();
        JsonObject lastData;
        Flight flight;
    }

    static final class Flight {
        String id, uavid, mobile, regionid = "";
        double mile;
        long time, end;
        int height;
        /** [lon, lat] per sample, and the horizontal speed (m/s) of each. */
        final List<double[]> route = new ArrayList<>();
        final List<Double> speeds = new ArrayList<>();
    }

    /** Serialised as is: the InfoListResponse.SystemInfo shape. */
    static final class Msg {
        String content, isReaded = "0", messageId, messageType, appUserId, readedTime, uavid, createTime;
    }

    String nextId() {
        return String.valueOf(++mSeq);
    }

    User userByToken(String token) {
        String account = tokens.get(token);
        return account == null ? null : users.get(account);
    }

    User userById(String id) {
        for (User u : users.values()) if (id.equals(u.id)) return u;
        return null;
    }

    /** Issues a new token for the user; the earlier one stops working. */
    String newToken(User u) {
        tokens.values().removeIf(u.account::equals);
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.account);
        return t;
    }

    User createUser(String account, String password, String platform) {
        User u = new User();
        u.account = account;
        u.password = password;
        u.id = nextId();
        String now = String.valueOf(System.currentTimeMillis());
        u.info.put("id", u.id);
        u.info.put("nickname", account.contains("@") ? account.substring(0, account.indexOf('@')) : account);
        u.info.put("createtime", now);
        u.info.put("updatetime", now);
        u.info.put("lastplatform", platform);
        u.info.put("lasttime", now);
        JsonElement seed = data("workregions.json");
        if (seed != null) for (JsonElement e : seed.getAsJsonArray()) u.regions.add(e.getAsJsonObject().deepCopy());
        users.put(account, u);
        return u;
    }

    Msg message(User u, String type, String content, String uavid) {
        Msg m = new Msg();
        m.messageId = nextId();
        m.messageType = type;
        m.content = content;
        m.appUserId = u.id;
        m.uavid = uavid;
        m.createTime = time(System.currentTimeMillis());
        u.messages.add(0, m);
        return m;
    }

    /** The UAV record of a device number, created on first sight (socket or binding). */
    Uav uav(String id) {
        return uavs.computeIfAbsent(id, k -> {
            Uav c = new Uav();
            c.id = k;
            c.name = k;
            return c;
        });
    }

    /** The user's UAV of that id, or the current one when id is blank; null if not the user's. */
    Uav owned(User u, String id) {
        Uav c = uavs.get(id == null || id.isEmpty() ? String.valueOf(u.currentUav) : id);
        return c != null && u.account.equals(c.owner) ? c : null;
    }

    List<Uav> uavsOf(User u) {
        List<Uav> l = new ArrayList<>();
        for (Uav c : uavs.values()) if (u.account.equals(c.owner)) l.add(c);
        return l;
    }

    /** Records one telemetry sample {"lat","lon","ht","battery","vl_x","vl_y",...} of a UAV. */
    void sample(Uav c, JsonObject d) {
        long now = System.currentTimeMillis();
        c.lastData = d;
        if (d.has("battery")) c.battery = (int) num(d, "battery", c.battery);
        c.ht = num(d, "ht", c.ht);
        c.speed = Math.hypot(num(d, "vl_x", 0), num(d, "vl_y", 0));
        double lat = num(d, "lat", 0), lon = num(d, "lon", 0);
        if (lat == 0 && lon == 0) return;
        Flight f = c.flight;
        if (f == null || now - f.end > FLIGHT_GAP) {
            f = new Flight();
            f.id = nextId();
            f.uavid = c.id;
            f.mobile = c.owner == null ? "" : c.owner;
            f.time = now;
            flights.add(f);
            c.flight = f;
            c.flightCounts++;
        } else {
            double km = km(c.lat, c.lon, lat, lon);
            f.mile += km;
            c.flightMile += km;
            c.flightTime += (now - f.end) / 60000f;
        }
        f.end = now;
        f.route.add(new double[]{lon, lat});
        f.speeds.add(c.speed);
        f.height = Math.max(f.height, (int) c.ht);
        c.lat = lat;
        c.lon = lon;
        c.located = true;
    }

    /** Keeps an uploaded file and answers the url it is served under. */
    String storeFile(byte[] bytes, String fileName) {
        String ext = fileName != null && fileName.lastIndexOf('.') > 0
                ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".bin";
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        String type = ext.equals(".png") ? "image/png" : ext.matches("\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
        files.put(name, new Object[]{type, bytes});
        return BackendServer.BASE_URL + "/files/" + name;
    }

    /** GET: {content type, bytes} of an uploaded file or of a user's share page, else null. */
    Object[] serve(String path) {
        if (path.startsWith("/pages/")) return PayRoutes.page(path);
        if (path.startsWith("/files/")) return files.get(path.substring(7));
        if (!path.startsWith("/share/driver/")) return null;
        User u = userById(path.substring(14));
        if (u == null) return null;
        float km = 0;
        for (Uav c : uavsOf(u)) km += c.flightMile;
        String html = "<html><head><meta charset=\"utf-8\"><title>" + esc(u.info.get("nickname")) + "</title></head><body>"
                + "<h1>" + esc(u.info.get("nickname")) + "</h1><p>无人机: " + uavsOf(u).size()
                + "</p><p>飞行里程: " + fmt(km) + " km</p></body></html>";
        return new Object[]{"text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)};
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;");
    }

    /** A catalogue of stubs/backend/data (or -Dbackend.data, or the class path backend/data/). */
    static synchronized JsonElement data(String file) {
        return DATA.computeIfAbsent(file, f -> {
            try {
                Path p = Paths.get(System.getProperty("backend.data", "stubs/backend/data"), f);
                InputStream in = Files.exists(p) ? Files.newInputStream(p)
                        : Store.class.getResourceAsStream("/backend/data/" + f);
                if (in == null) {
                    BackendServer.log("missing data file " + f);
                    return null;
                }
                try (JsonReader r = new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    return JsonParser.parseReader(r); // lenient: the files start with a comment
                }
            } catch (Exception e) {
                BackendServer.log("cannot read " + f + ": " + e);
                return null;
            }
        });
    }

    /** The administrative region of that tRegionId, or null. */
    static JsonObject region(String id) {
        for (JsonElement e : array("regions.json")) {
            if (e.getAsJsonObject().get("tRegionId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static double num(JsonObject o, String key, double def) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? def : e.getAsDouble();
        } catch (RuntimeException x) {
            return def;
        }
    }

    static long parseLong(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(ms));
    }

    static String fmt(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static JsonArray array(String file) {
        JsonElement e = data(file);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }
}
