// Stand-in for the app's backend server: one decoded app request (route, account, token, model).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The request model is P.json of the decrypted params
 * {"methodName","guid","json":&lt;model or "json"&gt;,"token"}; the user is found by the token of
 * the header or of P.token.
 */
final class Req {
    final String route;
    /** The {phone} path segment: the account typed at login/register, later the logged-in one. */
    final String phone;
    final String platform;
    JsonObject json = new JsonObject();
    Store.User user;
    final Map<String, byte[]> parts = new HashMap<>();
    final Map<String, String> fileNames = new HashMap<>();

    Req(String route, String phone, String platform, String headerToken) {
        this.route = route;
        this.phone = phone;
        this.platform = platform;
        useToken(headerToken);
    }

    private void useToken(String t) {
        if (user == null && t != null && !t.isEmpty()) {
            user = Store.get().userByToken(t);
        }
    }

    /** Reads {"params":C}; an empty body (e.g. /sharepage/gaindriverpersonurl) has no model. */
    boolean readParams(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return true;
        JsonObject b = BackendServer.parse(text);
        if (b == null || !b.has("params")) return false;
        return readArgs(b.get("params").getAsString());
    }

    /** Reads a multipart upload: the text part "params" carries the model, "file" the bytes. */
    boolean readMultipart(String contentType, byte[] body) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!bm.find()) return false;
        String delim = "--" + bm.group(1);
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int i = s.indexOf(delim);
        while (i >= 0 && !s.startsWith("--", i + delim.length())) {
            int head = i + delim.length();
            int data = s.indexOf("\r\n\r\n", head);
            int end = data < 0 ? -1 : s.indexOf("\r\n" + delim, data);
            if (end < 0) break;
            String headers = s.substring(head, data);
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            if (name != null) {
                parts.put(name, Arrays.copyOfRange(body, data + 4, end));
                if (file != null) fileNames.put(name, file);
            }
            i = end + 2;
        }
        byte[] params = parts.get("params");
        return params == null || readArgs(new String(params, StandardCharsets.UTF_8).trim());
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private boolean readArgs(String cipherText) {
        String plain;
        try {
            plain = BackendServer.decrypt(cipherText);
        } catch (Exception e) {
            BackendServer.log("cannot decrypt params: " + e);
            return false;
        }
        JsonObject p = BackendServer.parse(plain);
        if (p == null) {
            BackendServer.log("cannot parse params: " + plain);
            return false;
        }
        JsonElement j = p.has("methodName") || p.has("guid") ? p.get("json") : p;
        if (j != null && j.isJsonObject()) json = j.getAsJsonObject();
        JsonElement t = p.get("token");
        if (t != null && t.isJsonPrimitive()) useToken(t.getAsString());
        return true;
    }

    /** A model field as text (arrays/objects as their JSON), or null when absent or blank. */
    String s(String key) {
        JsonElement e = json.get(key);
        if (e == null || e.isJsonNull()) return null;
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return v.isEmpty() ? null : v;
    }

    String s(String key, String def) {
        String v = s(key);
        return v == null ? def : v;
    }
}
