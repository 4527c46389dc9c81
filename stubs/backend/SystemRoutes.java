// Stand-in for the app's backend server: /system/appUpdate and the dictionaries (/dict/queryDictionary).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import com.garmerex.uavmanager.BuildConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


final class SystemRoutes {

    static void register() {
        BackendServer.open("/system/appUpdate", SystemRoutes::appUpdate);
        BackendServer.open("/dict/queryDictionary", SystemRoutes::dictionary);
    }

    /** AppVersion {"versioncode"} -> the current release, which is the app's own build. */
    private static Object appUpdate(Req r) {
        return ok(map("versioncode", String.valueOf(BuildConfig.VERSION_CODE), "versionname", BuildConfig.VERSION_NAME,
                "content", "", "url", ""));
    }

    /** DictionaryInfo {"dictionaryCode"}: "insuranceCompany" or "fuelNumber". */
    private static Object dictionary(Req r) {
        String code = r.s("dictionaryCode", "");
        if (code.equals("insuranceCompany")) return ok(Store.array("insurance.json"));
        if (!code.equals("fuelNumber")) return fail(-1, "no such dictionary: " + code);
        JsonArray l = new JsonArray();
        for (JsonElement e : Store.data("oil.json").getAsJsonObject().getAsJsonArray("grades")) {
            JsonObject g = e.getAsJsonObject(), d = new JsonObject();
            for (String k : new String[]{"dictionaryId", "dictionaryKey", "dictionaryValue"}) d.add(k, g.get(k));
            l.add(d);
        }
        return ok(l);
    }
}
