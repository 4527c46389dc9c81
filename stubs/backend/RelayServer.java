// Stand-in for the app's backend server: the websocket part, a plain relay between the app and
// UAV-side clients (a test or a simulator). It commands no real aircraft.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_10;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Text JSON frames, Draft_10 handshake, any path (ws://server.example:9003/). PINGs get PONGs.
 *
 * App -> server (the app's UAVCommand {"userid","mobile","order","uavid","password","data"}):
 * <ul>
 * <li>{"order":"login",...}: the user is the one whose HTTP token is in "password". Answer
 * {"order":"login","resultCode":0,"userid","mobile","binduavloc":[...]} or resultCode -5.</li>
 * <li>{"order":"check_uav","uavid"(blank: the user's current UAV)}: selects one of the user's
 * UAVs; handed to that UAV's client (with "mobile" set to the account, without "password");
 * answer {"order":"check_uav","uavid","resultCode":0|-1,"binduavloc":[...],"data":last telemetry
 * if any}.</li>
 * <li>{"order":"control","uavid"(blank: the selected, else the current UAV),"data":{"byte12_13",
 * "byte14","byte15"}}: handed the same way to that UAV's client; answered only when it can't be:
 * {"order":"control","resultCode":-1,"resultMsg"}.</li>
 * </ul>
 * UAV side -> server:
 * <ul>
 * <li>{"order":"uav_login","uavid":"U1"}: this connection is UAV U1 (online); answer
 * {"order":"uav_login","uavid","resultCode":0}.</li>
 * <li>{"order":"data","data":{"battery","ht","lat","lon","vl_x","vl_y","byte12_13","byte14","byte15"}}:
 * telemetry; recorded (position, flights for /history and /myStroke) and handed to the app
 * connections of the owner: those that selected U1 (or, with none selected, whose current UAV
 * is U1) get {"order":"data","uavid","mobile","userid","data":{...},"binduavloc":[...]}, the
 * others {"order":"binduavloc","binduavloc":[...]}. binduavloc = [{"uavid","lon","lat"}] of the
 * owner's bound UAVs with a known position.</li>
 * <li>{"order":"sp_status","messageId","pushStatus"}: answers a push (e.g. the tyre-pressure
 * set); it updates /appCallBack/getPushStatus and goes on to the owner's app connections.</li>
 * <li>{"order":"ai_car_tire_pressure_warning","messageId","sensorID","postion","temperature",
 * "pressure",...}: a tyre warning, handed as received to the owner's app connections.</li>
 * </ul>
 * Server -> UAV side: the app's check_uav/control orders, and
 * {"order":"ai_car_tire_pressure_set","messageId",thresholds...} from /appTirePressure/setTirePressure.
 */
final class RelayServer extends WebSocketServer {
    private static final String TIRE_WARNING = "ai_car_tire_pressure_warning";
    private static volatile RelayServer sInstance;
    /** App connection -> {account, selected uavid}. */
    private final Map<WebSocket, String[]> mApps = new ConcurrentHashMap<>();
    private final Map<String, WebSocket> mUavs = new ConcurrentHashMap<>();

    RelayServer(InetSocketAddress address) {
        super(address, Collections.<Draft>singletonList(new Draft_10()));
        sInstance = this;
    }

    /**
     * Closes the connections' sockets, stops, and closes the listening channel and its selector,
     * which Java-WebSocket 1.3.0 leaves open: the clients see the server go away as if it had
     * ended. The sockets go first: 1.3.0's stop() closes them holding the connection set's lock,
     * in the opposite order to its selector thread, and deadlocks with a close in progress.
     */
    void shutdown() {
        try {
            List<WebSocket> open;
            synchronized (connections()) {
                open = new ArrayList<>(connections());
            }
            for (WebSocket w : open) w.closeConnection(CloseFrame.GOING_AWAY, "server stopped");
            stop();
            for (String name : new String[]{"server", "selector"}) {
                Field f = WebSocketServer.class.getDeclaredField(name);
                f.setAccessible(true);
                ((Closeable) f.get(this)).close();
            }
        } catch (Exception e) {
            BackendServer.log("socket stop: " + e);
        }
    }

    /** Waits (up to two seconds) until the selector thread has opened the listening channel. */
    void awaitListening() {
        try {
            Field f = WebSocketServer.class.getDeclaredField("server");
            f.setAccessible(true);
            for (int i = 0; i < 100; i++) {
                java.nio.channels.ServerSocketChannel c = (java.nio.channels.ServerSocketChannel) f.get(this);
                if (c != null && c.socket().isBound()) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            BackendServer.log("socket start: " + e);
        }
    }

    static void closeAll() {
        RelayServer s = sInstance;
        if (s == null) return;
        for (WebSocket w : new ArrayList<>(s.mApps.keySet())) w.close(1000);
        for (WebSocket w : new ArrayList<>(s.mUavs.values())) w.close(1000);
        s.mApps.clear();
        s.mUavs.clear();
    }

    /** Hands a message to the UAV-side client of that UAV; false if none is connected. */
    static boolean toUav(String uavid, JsonObject m) {
        RelayServer s = sInstance;
        WebSocket w = s == null ? null : s.mUavs.get(uavid);
        return w != null && send(w, m);
    }

    private static boolean send(WebSocket w, JsonObject m) {
        try {
            w.send(BackendServer.GSON.toJson(m));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        BackendServer.log("socket open " + conn.getRemoteSocketAddress());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        mApps.remove(conn);
        for (Map.Entry<String, WebSocket> e : mUavs.entrySet()) {
            if (e.getValue() != conn) continue;
            mUavs.remove(e.getKey());
            synchronized (Store.class) {
                Store.Uav c = Store.get().uavs.get(e.getKey());
                if (c != null) {
                    c.online = false;
                    c.flight = null;
                }
            }
        }
        BackendServer.log("socket closed " + conn.getRemoteSocketAddress());
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        BackendServer.log("socket error" + (conn == null ? " (server)" : "") + ": " + ex);
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        BackendServer.log("socket order: " + text);
        JsonObject m = BackendServer.parse(text);
        if (m == null) return;
        String order = str(m, "order");
        synchronized (Store.class) {
            if ("login".equals(order)) login(conn, m);
            else if ("check_uav".equals(order) || "control".equals(order)) command(conn, m, order);
            else if ("uav_login".equals(order)) uavLogin(conn, m);
            else if ("data".equals(order) || "sp_status".equals(order) || TIRE_WARNING.equals(order)) fromUav(conn, m, order);
            else BackendServer.log("  unknown order, not relayed");
        }
    }

    private static String str(JsonObject m, String key) {
        JsonElement e = m.get(key);
        return e == null || !e.isJsonPrimitive() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static JsonObject answer(String order, int code, String msg) {
        JsonObject a = new JsonObject();
        a.addProperty("order", order);
        a.addProperty("resultCode", code);
        if (msg != null) a.addProperty("resultMsg", msg);
        return a;
    }

    private static JsonArray bindLocations(Store.User u) {
        JsonArray l = new JsonArray();
        for (Store.Uav c : Store.get().uavsOf(u)) {
            if (!c.located) continue;
            JsonObject o = new JsonObject();
            o.addProperty("uavid", c.id);
            o.addProperty("lon", c.lon);
            o.addProperty("lat", c.lat);
            l.add(o);
        }
        return l;
    }

    private void login(WebSocket conn, JsonObject m) {
        Store.User u = Store.get().userByToken(str(m, "password"));
        if (u == null) {
            send(conn, answer("login", -5, "unknown user or token"));
            return;
        }
        mApps.put(conn, new String[]{u.account, null});
        JsonObject a = answer("login", 0, null);
        a.addProperty("userid", u.id);
        a.addProperty("mobile", u.account);
        a.add("binduavloc", bindLocations(u));
        send(conn, a);
    }

    /** check_uav / control from an app connection. */
    private void command(WebSocket conn, JsonObject m, String order) {
        String[] app = mApps.get(conn);
        Store.User u = app == null ? null : Store.get().users.get(app[0]);
        if (u == null) {
            send(conn, answer(order, -5, "not logged in"));
            return;
        }
        String uavid = str(m, "uavid") != null ? str(m, "uavid") : app[1];
        Store.Uav c = Store.get().owned(u, uavid);
        if (c == null) {
            send(conn, answer(order, -1, "no such UAV of this user"));
            return;
        }
        JsonObject out = m.deepCopy();
        out.remove("password");
        out.addProperty("uavid", c.id);
        out.addProperty("mobile", u.account);
        boolean handed = toUav(c.id, out);
        if ("control".equals(order)) {
            if (!handed) send(conn, answer(order, -1, "UAV not connected"));
            return;
        }
        app[1] = c.id;
        JsonObject a = answer(order, 0, handed ? null : "UAV not connected");
        a.addProperty("uavid", c.id);
        a.add("binduavloc", bindLocations(u));
        if (c.lastData != null) a.add("data", c.lastData);
        send(conn, a);
    }

    private void uavLogin(WebSocket conn, JsonObject m) {
        String uavid = str(m, "uavid");
        if (uavid == null) {
            send(conn, answer("uav_login", -1, "no uavid"));
            return;
        }
        mUavs.put(uavid, conn);
        Store.get().uav(uavid).online = true;
        JsonObject a = answer("uav_login", 0, null);
        a.addProperty("uavid", uavid);
        send(conn, a);
    }

    /** Telemetry, a push answer or a tyre warning from a UAV-side connection, handed to the owner's app. */
    private void fromUav(WebSocket conn, JsonObject m, String order) {
        String uavid = null;
        for (Map.Entry<String, WebSocket> e : mUavs.entrySet()) if (e.getValue() == conn) uavid = e.getKey();
        if (uavid == null) {
            send(conn, answer(order, -1, "send uav_login first"));
            return;
        }
        Store s = Store.get();
        Store.Uav c = s.uav(uavid);
        if ("sp_status".equals(order)) {
            String[] st = s.pushStatus.get(str(m, "messageId"));
            if (st != null) st[0] = str(m, "pushStatus") != null ? str(m, "pushStatus") : "success";
        } else if (m.has("data") && m.get("data").isJsonObject()) {
            s.sample(c, m.getAsJsonObject("data"));
        }
        Store.User u = c.owner == null ? null : s.users.get(c.owner);
        if (u == null) return;
        for (Map.Entry<WebSocket, String[]> e : mApps.entrySet()) {
            String[] app = e.getValue();
            if (!u.account.equals(app[0])) continue;
            JsonObject out;
            if (!"data".equals(order)) {
                out = m;
            } else if (uavid.equals(app[1] != null ? app[1] : u.currentUav)) {
                out = m.deepCopy();
                out.addProperty("uavid", uavid);
                out.addProperty("mobile", u.account);
                out.addProperty("userid", u.id);
                out.add("binduavloc", bindLocations(u));
            } else {
                out = new JsonObject();
                out.addProperty("order", "binduavloc");
                out.add("binduavloc", bindLocations(u));
            }
            send(e.getKey(), out);
        }
    }
}
