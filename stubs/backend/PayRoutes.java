// Stand-in for the app's backend server: flow packages, orders and pay info (/package/flow/list,
// /appPay/*), the share page (/sharepage/*) and the web service pages (/pages/*). No route ever
// marks an order paid.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import com.garmerex.uavmanager.utils.contacts.PayContacts;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class PayRoutes {
    /** The merchant of this stand-in; it signs pay info with its own key. */
    private static final String PARTNER_ID = "1000000001";
    private static final String SIGN_KEY = BackendServer.md5Hex("backend stand-in merchant");
    /** The stand-in's own rule for the illegal query: a flight above 120 m breaks the height limit. */
    private static final int HEIGHT_LIMIT = 120;

    static void register() {
        BackendServer.open("/package/flow/list", r -> ok(Store.array("flowpackages.json")));
        BackendServer.on("/appPay/createOrder", PayRoutes::createOrder);
        BackendServer.on("/appPay/gopayOrder", PayRoutes::payInfo);
        BackendServer.on("/sharepage/gaindriverpersonurl",
                r -> ok(map("url", BackendServer.BASE_URL + "/share/driver/" + r.user.id)));
    }

    /** GET /pages/...: the pages that common.Constants names ({content type, bytes}), else null. */
    static Object[] page(String path) {
        String body;
        if (path.equals("/pages/carEvaluation.html")) {
            // The stand-in's own rule: a fifth less a year, and up to 70% less with flight hours.
            body = "<h1>估价</h1><p>购买价格(元) <input id=\"p\" type=\"number\"></p><p>使用年数 <input id=\"y\" type=\"number\"></p>"
                    + "<p>飞行小时 <input id=\"h\" type=\"number\"></p><button onclick=\"var v=p.value*Math.pow(0.8,y.value)"
                    + "*Math.max(0.3,1-h.value/1000);r.textContent='估价: '+v.toFixed(2)+' 元'\">估价</button><p id=\"r\"></p>";
        } else if (path.equals("/pages/illegalQuery.html")) {
            body = "<h1>违章查询</h1><p>无人机编号 <input id=\"u\"></p>"
                    + "<button onclick=\"location='/pages/illegalQuery/'+encodeURIComponent(u.value)\">查询</button>";
        } else if (path.startsWith("/pages/illegalQuery/")) {
            Store.Uav c = Store.get().uavs.get(path.substring(20));
            StringBuilder sb = new StringBuilder("<h1>违章记录</h1>");
            for (Store.Flight f : Store.get().flights) {
                if (c != null && f.uavid.equals(c.id) && f.height > HEIGHT_LIMIT) {
                    sb.append("<p>").append(Store.time(f.time)).append(" 超高飞行 ").append(f.height).append(" 米</p>");
                }
            }
            body = c == null ? "<p>未找到该无人机</p>" : sb.indexOf("<p>") < 0 ? sb + "<p>无违章记录</p>" : sb.toString();
        } else {
            return null;
        }
        String html = "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        return new Object[]{"text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)};
    }

    private static JsonObject pack(String id) {
        for (JsonElement e : Store.array("flowpackages.json")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("packageId").getAsString().equals(id)) return p;
        }
        return null;
    }

    /** CreateOrderRequest -> an unpaid order (orderState "0"); the price is the catalogue's. */
    private static Object createOrder(Req r) {
        JsonObject p = pack(r.s("packageId", ""));
        if (p == null) return fail(-1, "no such package");
        String obeId = r.s("obeId");
        if (obeId != null && Store.get().owned(r.user, obeId) == null) return fail(-1, "no such UAV of this user");
        String id = Store.get().nextId();
        long now = System.currentTimeMillis();
        String price = p.get("sellPrice").getAsString();
        Map<String, Object> o = map("orderCode", Store.day(now).replace("-", "") + id, "orderId", id,
                "totalMaony", price, "shouldPay", price, "discountMoney", "0", "accountPaid", "0",
                "packageId", p.get("packageId").getAsString(), "packageName", p.get("packageName").getAsString(),
                "packageType", p.get("packageType").getAsString(), "obeType", "uav",
                "orderType", r.s("orderType"), "orderFlow", p.get("packageFlow").getAsString(),
                "orderOrignal", r.s("orderOrignal"), "orderState", "0", "createPhone", r.user.account,
                "createTime", Store.time(now), "obeId", obeId);
        r.user.orders.put((String) o.get("orderCode"), o);
        return ok(o);
    }

    /** GetPayInfoRequest {"orderCode","payType"}: "1" WeChat pay info, "2" an Alipay order string. */
    private static Object payInfo(Req r) {
        Map<String, Object> o = r.user.orders.get(r.s("orderCode", ""));
        if (o == null) return fail(-1, "no such order");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        if ("2".equals(r.s("payType"))) {
            // Alipay's order strings for alipay.trade.app.pay name a sign_type and carry an RSA or
            // RSA2 signature over the sorted, URL-encoded parameters. This one has no sign_type
            // and leaves biz_content unencoded. It is signed with an MD5 of the order code and
            // this merchant's key, so Alipay would not accept it.
            return ok("app_id=" + PARTNER_ID + "&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + Store.time(System.currentTimeMillis())
                    + "&biz_content={\"out_trade_no\":\"" + o.get("orderCode") + "\",\"total_amount\":\"" + o.get("shouldPay")
                    + "\",\"subject\":\"" + o.get("packageName") + "\"}&sign=" + BackendServer.md5Hex(o.get("orderCode") + SIGN_KEY));
        }
        if (!"1".equals(r.s("payType"))) return fail(-1, "unknown payType");
        Map<String, String> sign = new TreeMap<>();
        sign.put("appid", PayContacts.WE_CHAT_PAYMENT_APP_ID);
        sign.put("noncestr", nonce);
        sign.put("package", "Sign=WXPay");
        sign.put("partnerid", PARTNER_ID);
        // WeChat issues a real prepay id through its unified order API. This one is built from the
        // order code and is never registered with WeChat, so the WeChat SDK cannot complete a
        // payment against it.
        sign.put("prepayid", "wx" + o.get("orderCode"));
        sign.put("timestamp", stamp);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sign.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        return ok(map("appId", sign.get("appid"), "nonceStr", nonce, "prepayId", sign.get("prepayid"),
                "partnerId", PARTNER_ID, "package", "Sign=WXPay",
                "sign", BackendServer.md5Hex(sb.append("key=").append(SIGN_KEY).toString()).toUpperCase(), "timeStamp", stamp));
    }
}
