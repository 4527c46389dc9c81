// Stand-in for the app's backend server: account routes (/index/*, /appUser/* profile and
// region catalogue, /appFile/upload).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UserRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Wrong passwords in a row that lock an account, and for how long. */
    private static final int MAX_FAILURES = 3;
    private static final long LOCK_TIME = Store.DAY;

    static void register() {
        BackendServer.open("/index/sendCodes", UserRoutes::sendCodes);
        BackendServer.open("/index/register", UserRoutes::register);
        BackendServer.open("/index/login", UserRoutes::login);
        BackendServer.open("/appUser/queryRegionService", UserRoutes::regions);
        BackendServer.on("/appUser/queryUserInfo", r -> ok(r.user.info));
        BackendServer.on("/appUser/modifyUserInfo", UserRoutes::modify);
        BackendServer.on("/appUser/realNameAuth", UserRoutes::realName);
        BackendServer.on("/appUser/feedBack", UserRoutes::feedback);
        BackendServer.on("/appFile/upload", UserRoutes::upload);
    }

    /** RegisterSMS {"type"}: "sends" a code to the account by printing it on the console. */
    private static Object sendCodes(Req r) {
        if (r.phone.isEmpty()) return fail(-1, "no account");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        Store.get().codes.put(r.phone, code);
        BackendServer.log("verification code for " + r.phone + ": " + code);
        return ok();
    }

    /** UserLogin {"imei","psw","code"} -> {"token","isFirstTime"}; -7 registered, 401 wrong code. */
    private static Object register(Req r) {
        Store s = Store.get();
        String psw = r.s("psw");
        if (r.phone.isEmpty() || psw == null) return fail(-1, "account and password needed");
        if (s.users.containsKey(r.phone)) return fail(-7, "account already registered");
        String code = s.codes.get(r.phone);
        if (code == null || !code.equals(r.s("code"))) return fail(401, "wrong verification code");
        s.codes.remove(r.phone);
        Store.User u = s.createUser(r.phone, psw, r.platform);
        u.imei = r.s("imei");
        s.message(u, "2", "欢迎注册，" + u.info.get("nickname") + "！", null);
        return ok(loginInfo(s.newToken(u), "1"));
    }

    /** UserLogin {"imei","psw","code"} -> {"token","isFirstTime"}; -2 unknown, -3 wrong, -6 locked. */
    private static Object login(Req r) {
        Store s = Store.get();
        Store.User u = s.users.get(r.phone);
        if (u == null) return fail(-2, "not registered");
        long now = System.currentTimeMillis();
        if (u.lockedUntil > now) return fail(-6, "locked after " + MAX_FAILURES + " wrong passwords");
        if (!u.password.equals(r.s("psw"))) {
            if (++u.failures < MAX_FAILURES) return fail(-3, "wrong password");
            u.failures = 0;
            u.lockedUntil = now + LOCK_TIME;
            return fail(-6, "locked after " + MAX_FAILURES + " wrong passwords");
        }
        u.failures = 0;
        u.imei = r.s("imei", u.imei);
        u.info.put("lastplatform", r.platform);
        u.info.put("lasttime", String.valueOf(now));
        return ok(loginInfo(s.newToken(u), u.logins++ == 0 ? "1" : "0"));
    }

    private static Map<String, Object> loginInfo(String token, String firstTime) {
        return map("token", token, "isFirstTime", firstTime);
    }

    /** District {"parentId"} -> {"regions":[tRegion* of that parent]}. */
    private static Object regions(Req r) {
        String parent = r.s("parentId", "2500000");
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.array("regions.json")) {
            if (parent.equals(e.getAsJsonObject().get("parentId").getAsString())) out.add(e);
        }
        return ok(map("regions", out));
    }

    /** ModifyUserInfo {"nickname","sex","province","city","birthday"}, any subset. */
    private static Object modify(Req r) {
        Map<String, String> info = r.user.info;
        for (String k : new String[]{"nickname", "sex", "province", "city", "birthday"}) {
            if (r.s(k) != null) info.put(k, r.s(k));
        }
        if (r.s("province") != null || r.s("city") != null) {
            List<String> names = new ArrayList<>();
            for (String id : new String[]{info.get("province"), info.get("city")}) {
                // a region id gives its name; any other non-empty value is taken as the name
                if (Store.region(id) != null) names.add(Store.region(id).get("tRegionName").getAsString());
                else if (id != null && !id.isEmpty()) names.add(id);
            }
            info.put("address", String.join(" ", names));
        }
        info.put("updatetime", String.valueOf(System.currentTimeMillis()));
        return ok();
    }

    /** RealNameAuth {"realName","identityNumber"}. */
    private static Object realName(Req r) {
        if (r.s("realName") == null || r.s("identityNumber") == null) return fail(-1, "name and number needed");
        r.user.info.put("realname", r.s("realName"));
        r.user.info.put("identitynumber", r.s("identityNumber"));
        r.user.info.put("updatetime", String.valueOf(System.currentTimeMillis()));
        return ok();
    }

    /** FeedBackResponse {"content","contactInformation"}: kept, and answered by a message. */
    private static Object feedback(Req r) {
        if (r.s("content") == null) return fail(-1, "no content");
        r.user.feedback.add(new String[]{r.s("content"), r.s("contactInformation")});
        Store.get().message(r.user, "3", "已收到您的反馈：" + r.s("content"), null);
        return ok();
    }

    /**
     * Multipart: "params" = encrypted UploadFileRequest {"type","appCarId"}, "file" = the bytes
     * -> {"url"}. photo/driver/driverCopy go to the profile, driving/drivingCopy to the UAV.
     */
    private static Object upload(Req r) {
        if (!r.parts.containsKey("file")) return fail(-1, "no file");
        String url = Store.get().storeFile(r.parts.get("file"), r.fileNames.get("file"));
        String type = r.s("type", "photo");
        String field = type.equals("photo") ? "photopath" : type.equals("driver") ? "driverpath"
                : type.equals("driverCopy") ? "drivercopypath" : null;
        if (field != null) {
            r.user.info.put(field, url);
        } else {
            Store.Uav c = Store.get().owned(r.user, r.s("appCarId"));
            if (c != null) c.papers.put(type, url);
        }
        return ok(map("url", url));
    }
}
