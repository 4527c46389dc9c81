// Stand-in for the app's backend server: UAV routes (/myCar/*, /myCarData/*, /appUser/saveInsurance
// and saveAnnualReview, /appCareAssistant/*, /oilPrices/*, /appTirePressure/*, /appCallBack/*,
// /myStroke/*, /history/*). Flights come from the telemetry the websocket relay receives.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CarRoutes {
    private static final String[] TIRE_KEYS = {"front_axle_tire_pressure_range_highest",
            "front_axle_tire_pressure_range_lowest", "rear_axle_tire_pressure_range_highest",
            "rear_axle_tire_pressure_range_lowest", "tire_highest_temperature_value"};
    private static final String[] WHEELS = {"Left_Front", "Right_Front", "Left_Back", "Right_Back"};
    /** Stroke grading: m/s above which a sample counts as speeding, and a jump counted as harsh. */
    private static final double SPEEDING = 15, HARSH = 5;

    static void register() {
        BackendServer.on("/myCar/list", CarRoutes::list);
        BackendServer.on("/myCar/info", r -> withUav(r, "id", c -> ok(car(r.user, c, true))));
        BackendServer.on("/myCarData/getMyCarDataForDay", CarRoutes::day);
        BackendServer.on("/myCar/binding", r -> bind(r, r.s("id"), null));
        BackendServer.on("/myCar/unbundling", r -> withUav(r, "id", c -> unbind(r.user, c, false)));
        BackendServer.on("/myCar/setToCurrent", r -> withUav(r, "id", c -> {
            r.user.currentUav = c.id;
            return ok();
        }));
        BackendServer.on("/myCar/delete", r -> withUav(r, "id", c -> unbind(r.user, c, true)));
        BackendServer.on("/myCar/edit", CarRoutes::edit);
        BackendServer.on("/appUser/saveInsurance", r -> withUav(r, "appCarId", c -> {
            c.insuranceExpire = r.s("expireDate");
            c.insuranceCity = r.s("insuranceCity");
            c.insuranceCompany = r.s("insuranceCompany");
            return ok();
        }));
        BackendServer.on("/appUser/saveAnnualReview", r -> withUav(r, "appCarId", c -> {
            c.annualReview = r.s("annualReviewTime");
            return ok();
        }));
        BackendServer.on("/myCarData/getMyCarDataForWeek", r -> withUav(r, "id", c -> week(r.user, c)));
        BackendServer.on("/myCarData/getMyCarFuelCostsByWeek", CarRoutes::fuelByWeek);
        BackendServer.on("/oilPrices/getOilPrices", CarRoutes::oilPrices);
        BackendServer.on("/oilPrices/editOilPrices", CarRoutes::editOilPrices);
        BackendServer.on("/appTirePressure/getVaule", r -> withUav(r, "id", CarRoutes::tires));
        BackendServer.on("/appTirePressure/setTirePressure", r -> withUav(r, "obeId", c -> setTires(r, c)));
        BackendServer.on("/appCallBack/getPushStatus", CarRoutes::pushStatus);
        BackendServer.on("/appCareAssistant/getResult", r -> withUav(r, "id", CarRoutes::care));
        BackendServer.on("/myStroke/list", CarRoutes::strokes);
        BackendServer.on("/myStroke/details", CarRoutes::strokeDetail);
        BackendServer.on("/history/list", CarRoutes::historyList);
        BackendServer.on("/history/detail", r -> withFlight(r, f -> ok(history(f))));
        BackendServer.on("/history/delete", r -> withFlight(r, f -> {
            Store.get().flights.remove(f);
            return ok();
        }));
    }

    private interface UavJob {
        Object run(Store.Uav c);
    }

    private interface FlightJob {
        Object run(Store.Flight f);
    }

    /** Runs the job on the user's UAV named by the model field (blank: the current UAV). */
    private static Object withUav(Req r, String field, UavJob job) {
        Store.Uav c = Store.get().owned(r.user, r.s(field));
        return c == null ? fail(-1, "no such UAV of this user") : job.run(c);
    }

    /** Runs the job on the user's flight named by {"id"}. */
    private static Object withFlight(Req r, FlightJob job) {
        String id = r.s("id");
        for (Store.Flight f : Store.get().flights) {
            if (f.id.equals(id) && Store.get().owned(r.user, f.uavid) != null) return job.run(f);
        }
        return fail(-1, "no such flight");
    }

    /** The CarData / LoveCarDetail / CurrentUAV shape of a UAV. */
    static Map<String, Object> car(Store.User u, Store.Uav c, boolean full) {
        boolean current = c.id.equals(u.currentUav);
        Map<String, Object> m = map("isOnline", c.online ? "1" : "0", "id", c.id, "name", c.name, "type", "",
                "current_user", current ? u.account : "");
        if (full) {
            m.putAll(map("isCurrent", current ? "1" : "0", "bind_user", c.owner, "birthday", c.birthday,
                    "flightCounts", c.flightCounts, "flightTime", c.flightTime, "flightMile", c.flightMile));
        }
        return m;
    }

    private static Object list(Req r) {
        List<Object> cars = new ArrayList<>();
        for (Store.Uav c : Store.get().uavsOf(r.user)) cars.add(car(r.user, c, false));
        return ok(map("cars", cars));
    }

    private static Object day(Req r) {
        Store.Uav c = Store.get().owned(r.user, null);
        return ok(map("currentUAV", c == null ? null : car(r.user, c, true)));
    }

    /** Binds a device number to the user: a new UAV becomes current if there is none. */
    private static Object bind(Req r, String id, String name) {
        if (id == null) return fail(-1, "no device number");
        Store s = Store.get();
        Store.Uav c = s.uavs.get(id);
        if (c != null && c.owner != null) return fail(-1, "device already bound");
        c = s.uav(id);
        c.owner = r.user.account;
        c.birthday = Store.day(System.currentTimeMillis());
        if (name != null) c.name = name;
        if (r.user.currentUav == null || s.owned(r.user, null) == null) r.user.currentUav = id;
        s.message(r.user, "2", "无人机 " + id + " 绑定成功", id);
        return ok(map("appCarId", id));
    }

    private static Object unbind(Store.User u, Store.Uav c, boolean forget) {
        Store s = Store.get();
        c.owner = null;
        if (c.id.equals(u.currentUav)) {
            List<Store.Uav> left = s.uavsOf(u);
            u.currentUav = left.isEmpty() ? null : left.get(0).id;
        }
        if (forget) {
            s.uavs.remove(c.id);
            s.flights.removeIf(f -> f.uavid.equals(c.id));
        }
        s.message(u, "2", "无人机 " + c.id + (forget ? " 已删除" : " 已解绑"), c.id);
        return ok();
    }

    /** LoveCarInfo {"id","name","editType"}: 1 add (binds), 2 rename, 3 delete. */
    private static Object edit(Req r) {
        String type = r.s("editType", "2");
        if (type.equals("1")) return bind(r, r.s("id"), r.s("name"));
        return withUav(r, "id", c -> {
            if (type.equals("3")) unbind(r.user, c, true);
            else c.name = r.s("name", c.name);
            return ok(map("appCarId", c.id));
        });
    }

    private static double litresPer100km() {
        return Store.data("oil.json").getAsJsonObject().get("litresPer100km").getAsDouble();
    }

    /** The user's price of the first oil grade. */
    private static double price(Store.User u) {
        JsonObject g = Store.data("oil.json").getAsJsonObject().getAsJsonArray("grades").get(0).getAsJsonObject();
        String id = g.get("dictionaryId").getAsString();
        return Double.parseDouble(u.oilPrices.getOrDefault(id, g.get("price").getAsString()));
    }

    private static double km(Set<String> uavIds, long from, long to) {
        double km = 0;
        for (Store.Flight f : Store.get().flights) {
            if (uavIds.contains(f.uavid) && f.time >= from && f.time < to) km += f.mile;
        }
        return km;
    }

    private static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Last 7 days of the UAV's flights, one entry a day, priced with the user's oil price. */
    private static Object week(Store.User u, Store.Uav c) {
        Set<String> ids = Set.of(c.id);
        double rate = litresPer100km(), price = price(u), total = 0;
        List<Object> days = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            long from = today() - i * Store.DAY;
            double km = km(ids, from, from + Store.DAY);
            total += km;
            days.add(map("week", Store.day(from), "fuelCosts", Store.fmt(km * rate / 100 * price),
                    "drivenDistance", Store.fmt(km), "gasMileage", Store.fmt(km > 0 ? rate : 0)));
        }
        return ok(map("lastWeekGasMileage", Store.fmt(total > 0 ? rate : 0),
                "lastWeekFuelCosts", Store.fmt(total * rate / 100 * price),
                "lastWeekDrivenDistance", Store.fmt(total), "weekfuelCosts", days));
    }

    private static long date(String s, long def) {
        if (s == null) return def;
        if (s.matches("\\d{10,}")) return Long.parseLong(s);
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(s).getTime();
        } catch (Exception e) {
            return def;
        }
    }

    /** OilWeekRequest {"beginDate","endDate"} (ms or yyyy-MM-dd): fuel costs of the current UAV a day. */
    private static Object fuelByWeek(Req r) {
        Store.Uav c = Store.get().owned(r.user, null);
        if (c == null) return fail(-1, "no current UAV");
        long end = date(r.s("endDate"), today());
        long from = date(r.s("beginDate"), end - 6 * Store.DAY);
        double rate = litresPer100km(), price = price(r.user);
        List<Object> days = new ArrayList<>();
        for (; from <= end && days.size() < 31; from += Store.DAY) {
            days.add(map("week", Store.day(from),
                    "fuelCosts", Store.fmt(km(Set.of(c.id), from, from + Store.DAY) * rate / 100 * price)));
        }
        return ok(map("weekfuelCosts", days));
    }

    /** [{"dictionaryId","oilPricesKey","oilPricesValue"}]: the grades with the user's prices. */
    private static Object oilPrices(Req r) {
        List<Object> l = new ArrayList<>();
        for (JsonElement e : Store.data("oil.json").getAsJsonObject().getAsJsonArray("grades")) {
            JsonObject g = e.getAsJsonObject();
            String id = g.get("dictionaryId").getAsString();
            l.add(map("dictionaryId", id, "oilPricesKey", g.get("dictionaryKey").getAsString().replace("#", ""),
                    "oilPricesValue", r.user.oilPrices.getOrDefault(id, g.get("price").getAsString())));
        }
        return ok(l);
    }

    /** OilPriceSetRequest {"oilPrices":[{"dictionaryId","oilPricesValue"}]}. */
    private static Object editOilPrices(Req r) {
        JsonElement prices = r.json.get("oilPrices");
        if (prices == null || !prices.isJsonArray()) return fail(-1, "no prices");
        for (JsonElement e : prices.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            try {
                Double.parseDouble(p.get("oilPricesValue").getAsString());
            } catch (RuntimeException x) {
                return fail(-1, "bad price");
            }
            r.user.oilPrices.put(p.get("dictionaryId").getAsString(), p.get("oilPricesValue").getAsString());
        }
        return ok();
    }

    /** The stored thresholds and the wheels of the last telemetry ({"Left_Front":{...},...}); others noData. */
    private static Object tires(Store.Uav c) {
        Map<String, Object> m = new LinkedHashMap<>(c.tire);
        for (int i = 0; i < WHEELS.length; i++) {
            JsonElement w = c.lastData == null ? null : c.lastData.get(WHEELS[i]);
            m.put(WHEELS[i], w != null && w.isJsonObject() ? w : map("noData", true, "position", i + 1));
        }
        return ok(m);
    }

    /** TirePressurePreRequest: keeps the thresholds, opens a pending push and sends it to the UAV. */
    private static Object setTires(Req r, Store.Uav c) {
        for (String k : TIRE_KEYS) if (r.s(k) != null) c.tire.put(k, r.s(k));
        String messageId = r.s("messageId", Store.get().nextId());
        Store.get().pushStatus.put(messageId, new String[]{"pending", r.platform, c.id});
        JsonObject push = r.json.deepCopy();
        push.addProperty("order", "ai_car_tire_pressure_set");
        push.addProperty("messageId", messageId);
        RelayServer.toUav(c.id, push);
        return ok();
    }

    /** GetPushStatusRequest {"method","messageId"} -> {"pushStatus","platform","messageId"}. */
    private static Object pushStatus(Req r) {
        String id = r.s("messageId");
        String[] st = id == null ? null : Store.get().pushStatus.get(id);
        if (st == null || Store.get().owned(r.user, st[2]) == null) return fail(-1, "no such push");
        return ok(map("pushStatus", st[0], "platform", st[1], "messageId", id));
    }

    /** A check of battery, insurance, annual review and link; status "0" normal, "1" not; 25 points off per "1". */
    private static Object care(Store.Uav c) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(item("电池", c.battery >= 20, c.battery < 0 ? "未收到电量数据" : "电量 " + c.battery + "%"));
        for (String[] d : new String[][]{{"保险", c.insuranceExpire}, {"年审", c.annualReview}}) {
            long t = d[1] == null ? -1 : Store.parseLong(d[1], -1);
            items.add(item(d[0], t >= now, t < 0 ? "未设置" : (t < now ? "已过期 " : "到期 ") + Store.day(t)));
        }
        items.add(item("连接", c.online, c.online ? "在线" : "未连接"));
        int score = 100;
        for (Map<String, Object> i : items) if ("1".equals(i.get("status"))) score -= 25;
        long review = c.annualReview == null ? -1 : Store.parseLong(c.annualReview, -1);
        return ok(map("kilometers", Store.fmt(c.flightMile), "last_maintenance_time", review < 0 ? "" : Store.day(review),
                "score", String.valueOf(score), "datas", items));
    }

    private static Map<String, Object> item(String name, boolean normal, String des) {
        return map("name", name, "status", normal ? "0" : "1", "des", des);
    }

    private static List<Store.Flight> flightsOf(Store.User u) {
        List<Store.Flight> l = new ArrayList<>();
        for (Store.Flight f : Store.get().flights) if (Store.get().owned(u, f.uavid) != null) l.add(0, f);
        return l;
    }

    /** {"myStrokes":[...]}: the user's flights, newest first, graded from their speed samples. */
    private static Object strokes(Req r) {
        double rate = litresPer100km(), price = price(r.user);
        List<Object> l = new ArrayList<>();
        for (Store.Flight f : flightsOf(r.user)) {
            int speeding = 0, accel = 0, brakes = 0, idle = 0;
            for (int i = 0; i < f.speeds.size(); i++) {
                double v = f.speeds.get(i), dv = i == 0 ? 0 : v - f.speeds.get(i - 1);
                if (v > SPEEDING) speeding++;
                if (v < 0.5) idle++;
                if (dv > HARSH) accel++;
                if (dv < -HARSH) brakes++;
            }
            int fatigue = f.end - f.time > 4 * 3_600_000L ? 1 : 0;
            int[] counts = {accel, brakes, fatigue, idle, speeding};
            String[] names = {"rapidAcceleration", "brakes", "isFatigueDriving", "idle", "speeding"};
            double[] first = f.route.get(0), last = f.route.get(f.route.size() - 1);
            Map<String, Object> m = map("obeId", f.uavid, "startTime", Store.time(f.time), "endTime", Store.time(f.end),
                    "startLocation", first[1] + "," + first[0], "endLocation", last[1] + "," + last[0],
                    "distance", Store.fmt(f.mile), "fuelCosts", Store.fmt(f.mile * rate / 100 * price),
                    "gasMileage", Store.fmt(f.mile > 0 ? rate : 0));
            int total = 0;
            for (int i = 0; i < names.length; i++) {
                int score = Math.max(0, 100 - 10 * counts[i]);
                total += score;
                m.put(names[i], String.valueOf(counts[i]));
                m.put(names[i] + "Score", String.valueOf(score));
            }
            m.put("score", String.valueOf(total / names.length));
            l.add(m);
        }
        return ok(map("myStrokes", l));
    }

    /** RouteDetail {"startTime","endTime","obeId"} (as /myStroke/list gave them) -> {"gpsData":[{"lat","lon"}]}. */
    private static Object strokeDetail(Req r) {
        for (Store.Flight f : flightsOf(r.user)) {
            if (!f.uavid.equals(r.s("obeId")) || !Store.time(f.time).equals(r.s("startTime"))) continue;
            List<Object> points = new ArrayList<>();
            for (double[] p : f.route) points.add(map("lat", String.valueOf(p[1]), "lon", String.valueOf(p[0])));
            return ok(map("gpsData", points));
        }
        return fail(-1, "no such stroke");
    }

    /** The HistoryEntity shape; route is [[lon, lat], ...], mile in km, height the highest (m). */
    private static Map<String, Object> history(Store.Flight f) {
        Store.User u = Store.get().users.get(f.mobile);
        if (f.regionid.isEmpty() && u != null) f.regionid = regionOf(u, f.route.get(0));
        return map("_id", f.id, "uavid", f.uavid, "mobile", f.mobile, "regionid", f.regionid, "mile", f.mile,
                "time", f.time, "route", f.route, "isNoData", false, "height", f.height);
    }

    /** The code of the user's work region whose edge holds the point [lon, lat] (ray casting), else "". */
    private static String regionOf(Store.User u, double[] p) {
        for (JsonObject g : u.regions) {
            JsonArray edge = g.getAsJsonObject("area").getAsJsonArray("edge");
            boolean in = false;
            for (int i = 0, j = edge.size() - 1; i < edge.size(); j = i++) {
                JsonArray a = edge.get(i).getAsJsonArray(), b = edge.get(j).getAsJsonArray();
                double ax = a.get(0).getAsDouble(), ay = a.get(1).getAsDouble(), bx = b.get(0).getAsDouble(), by = b.get(1).getAsDouble();
                if ((ay > p[1]) != (by > p[1]) && p[0] < (bx - ax) * (p[1] - ay) / (by - ay) + ax) in = !in;
            }
            if (in) return g.get("regionSetCode").getAsString();
        }
        return "";
    }

    /** HistoryParamList {"IDs":[uav ids, none = all],"timeStartOfDay":ms (0 = any day)} -> [H], oldest first. */
    private static Object historyList(Req r) {
        Set<String> ids = new HashSet<>();
        JsonElement e = r.json.get("IDs");
        if (e != null && e.isJsonArray()) for (JsonElement id : (JsonArray) e) ids.add(id.getAsString());
        long day = (long) Store.num(r.json, "timeStartOfDay", 0);
        List<Object> l = new ArrayList<>();
        for (Store.Flight f : Store.get().flights) {
            if (Store.get().owned(r.user, f.uavid) == null || !ids.isEmpty() && !ids.contains(f.uavid)) continue;
            if (day > 0 && (f.time < day || f.time >= day + Store.DAY)) continue;
            l.add(history(f));
        }
        return ok(l);
    }
}
