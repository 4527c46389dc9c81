// Stand-in for the app's backend server: flow packages, orders and pay info (/package/flow/list,
// /appPay/*) and the share page (/sharepage/*). No route ever marks an order paid.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import com.garmerex.uavmanager.utils.contacts.PayContacts;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class PayRoutes {
    /** The merchant of this stand-in; it signs pay info with its own key. */
    private static final String PARTNER_ID = "1000000001";
    private static final String SIGN_KEY = BackendServer.md5Hex("backend stand-in merchant");

    static void register() {
        BackendServer.open("/package/flow/list", r -> ok(Store.array("flowpackages.json")));
        BackendServer.on("/appPay/createOrder", PayRoutes::createOrder);
        BackendServer.on("/appPay/gopayOrder", PayRoutes::payInfo);
        BackendServer.on("/sharepage/gaindriverpersonurl",
                r -> ok(map("url", BackendServer.BASE_URL + "/share/driver/" + r.user.id)));
    }

    private static JsonObject pack(String id) {
        for (JsonElement e : Store.array("flowpackages.json")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("packageId").getAsString().equals(id) || p.get("packageCode").getAsString().equals(id)) return p;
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
                "orderType", r.s("orderType", "100"), "orderFlow", p.get("packageFlow").getAsString(),
                "orderOrignal", r.s("orderOrignal", "1001"), "orderState", "0", "createPhone", r.user.account,
                "createTime", Store.time(now), "obeId", obeId);
        r.user.orders.put((String) o.get("orderCode"), o);
        return ok(o);
    }

    /** GetPayInfoRequest {"orderCode","payType"}: "1" WeChat pay info, "2" an Alipay order string. */
    private static Object payInfo(Req r) {
        Map<String, Object> o = r.user.orders.get(r.s("orderCode", ""));
        if (o == null) return fail(-1, "no such order");
        if (!"0".equals(o.get("orderState"))) return fail(-1, "order not payable");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        if ("2".equals(r.s("payType"))) {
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
        sign.put("prepayid", "wx" + o.get("orderCode"));
        sign.put("timestamp", stamp);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sign.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        return ok(map("appId", sign.get("appid"), "nonceStr", nonce, "prepayId", sign.get("prepayid"),
                "partnerId", PARTNER_ID, "package", "Sign=WXPay",
                "sign", BackendServer.md5Hex(sb.append("key=").append(SIGN_KEY).toString()).toUpperCase(), "timeStamp", stamp));
    }
}
