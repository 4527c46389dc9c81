// Stand-in for the app's backend server, which can't be had here: HTTP routes on the port of
// IpConfigConstant.CUAV_SERVER_ADDRESS and a websocket relay on CUAV_SOCKET_PORT, state in memory.
package backend;

import com.garmerex.uavmanager.business.http.ipconfig.IpConfigConstant;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Entry point of the backend stand-in. Every app request is {@code POST <route>/{phone}/{platform}}
 * with the body {"params": Base64(AES/ECB/PKCS5(P))}; the reply is plain JSON
 * {"resultCode","resultMsg","result"}. The routes live in UserRoutes, CarRoutes, TraceRoutes,
 * InfoRoutes, PayRoutes and SystemRoutes; GET /files/&lt;name&gt; and /share/driver/&lt;id&gt; serve
 * uploads and the share page. All state is in {@link Store}.
 */
public class BackendServer {

    /** A route handler: reads the request, answers the whole envelope. */
    interface Route {
        Object run(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String BASE_URL = IpConfigConstant.CUAV_SERVER_ADDRESS;
    static final int HTTP_PORT = URI.create(BASE_URL).getPort();
    static final int SOCKET_PORT = Integer.parseInt(IpConfigConstant.CUAV_SOCKET_PORT);
    private static final byte[] KEY = md5Hex("YOUR_AES_KEY").substring(8, 24).getBytes(StandardCharsets.UTF_8);

    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Set<String> OPEN = new HashSet<>();
    private static BackendServer sRunning;

    static {
        UserRoutes.register();
        CarRoutes.register();
        TraceRoutes.register();
        InfoRoutes.register();
        PayRoutes.register();
        SystemRoutes.register();
    }

    private HttpServer mHttp;
    private RelayServer mRelay;

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    /** Starts both servers once per JVM and returns the running instance. */
    public static synchronized BackendServer start() {
        if (sRunning == null) {
            BackendServer s = new BackendServer();
            try {
                s.mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", HTTP_PORT), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            s.mHttp.createContext("/", s::handle);
            s.mHttp.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-http");
                t.setDaemon(true);
                return t;
            }));
            s.mHttp.start();
            s.mRelay = new RelayServer(new InetSocketAddress("127.0.0.1", SOCKET_PORT));
            // Run on an own daemon thread (its workers inherit that), so a test JVM can end.
            Thread t = new Thread(s.mRelay, "backend-relay");
            t.setDaemon(true);
            t.start();
            s.mRelay.awaitListening();
            log("HTTP on 127.0.0.1:" + HTTP_PORT + ", websocket on 127.0.0.1:" + SOCKET_PORT);
            sRunning = s;
        }
        return sRunning;
    }

    public synchronized void stop() {
        mHttp.stop(0);
        mRelay.shutdown();
        synchronized (BackendServer.class) {
            if (sRunning == this) sRunning = null;
        }
    }

    /** Clears every user, code, token, UAV, message and file, and drops the socket connections. */
    public static void reset() {
        synchronized (Store.class) {
            Store.sStore = new Store();
        }
        RelayServer.closeAll();
    }

    /** The last verification code "sent" to the account by /index/sendCodes, or null. */
    public static String lastCode(String account) {
        synchronized (Store.class) {
            return Store.get().codes.get(account);
        }
    }

    public static String decrypt(String cipherText) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(cipherText)), StandardCharsets.UTF_8);
    }

    static String md5Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void on(String route, Route r) {
        ROUTES.put(route, r);
    }

    /** A route that answers without a logged-in user. */
    static void open(String route, Route r) {
        ROUTES.put(route, r);
        OPEN.add(route);
    }

    /** An ordered JSON object from key, value, key, value...; null values are left out of the JSON. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> reply(long code, String msg, Object result) {
        return map("resultCode", code, "resultMsg", msg, "result", result);
    }

    static Map<String, Object> ok(Object result) {
        return reply(0, "success", result);
    }

    static Map<String, Object> ok() {
        return reply(0, "success", null);
    }

    static Map<String, Object> fail(long code, String msg) {
        return reply(code, msg, null);
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    /** Parses JSON text leniently; null when it is no object. */
    static JsonObject parse(String text) {
        try {
            JsonElement e = JsonParser.parseReader(new JsonReader(new StringReader(text)));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("GET".equals(ex.getRequestMethod())) {
                Object[] file;
                synchronized (Store.class) {
                    file = Store.get().serve(path);
                }
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, (String) file[0], (byte[]) file[1]);
                return;
            }
            Object reply;
            synchronized (Store.class) {
                reply = dispatch(ex, path, body);
            }
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex, String path, byte[] body) throws Exception {
        int b = path.lastIndexOf('/');
        int a = b > 0 ? path.lastIndexOf('/', b - 1) : -1;
        if (a <= 0) return fail(-1, "no such route: " + path);
        Req r = new Req(path.substring(0, a), path.substring(a + 1, b), path.substring(b + 1),
                ex.getRequestHeaders().getFirst("token"));
        Route h = ROUTES.get(r.route);
        if (h == null) {
            log("POST " + path + " -> unknown route");
            return fail(-1, "no such route: " + r.route);
        }
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        boolean readable = contentType != null && contentType.startsWith("multipart/")
                ? r.readMultipart(contentType, body) : r.readParams(body);
        log("POST " + r.route + " account=" + r.phone + " json=" + r.json);
        if (!readable) return fail(-1, "unreadable params");
        if (r.user == null && !OPEN.contains(r.route)) return fail(-5, "token expired");
        Object reply = h.run(r);
        String text = GSON.toJson(reply);
        log("  -> " + (text.length() > 300 ? text.substring(0, 300) + "..." : text));
        return reply;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
