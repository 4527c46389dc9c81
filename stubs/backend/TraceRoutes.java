// Stand-in for the app's backend server: tracking routes (/vehicleTracking/*: location and
// electronic fences) and work regions (/region/*).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TraceRoutes {
    private static final String[] FENCE_KEYS = {"fenceTitle", "reminderCondition", "area", "startUpSwitch", "obeId"};

    static void register() {
        BackendServer.on("/vehicleTracking/realTimeLocation", TraceRoutes::location);
        BackendServer.on("/vehicleTracking/electricFences", r -> ok(map("electricFences", r.user.fences)));
        BackendServer.on("/vehicleTracking/switchEdit", r -> withFence(r, f -> {
            f.put("startUpSwitch", r.s("startUpSwitch", "0"));
            return ok();
        }));
        BackendServer.on("/vehicleTracking/edit", TraceRoutes::edit);
        BackendServer.on("/vehicleTracking/delete", r -> withFence(r, f -> {
            r.user.fences.remove(f);
            return ok();
        }));
        BackendServer.on("/region/list", r -> ok(r.user.regions));
        BackendServer.on("/region/detail", r -> withRegion(r, false));
        BackendServer.on("/region/delete", r -> withRegion(r, true));
    }

    private interface FenceJob {
        Object run(Map<String, String> fence);
    }

    /** {"id"} (blank: the current UAV) -> {"lat","lon"} of its last telemetry. */
    private static Object location(Req r) {
        Store.Uav c = Store.get().owned(r.user, r.s("id"));
        if (c == null) return fail(-1, "no UAV bound");
        if (!c.located) return fail(-1, "no position reported yet");
        return ok(map("lat", String.valueOf(c.lat), "lon", String.valueOf(c.lon)));
    }

    private static Object withFence(Req r, FenceJob job) {
        for (Map<String, String> f : r.user.fences) {
            if (f.get("electricFenceId").equals(r.s("electricFenceId"))) return job.run(f);
        }
        return fail(-1, "no such fence");
    }

    /** ElectricFenceInfo: editType 1 adds (answers {"electricFenceId"}), 2 changes, 3 deletes. */
    private static Object edit(Req r) {
        String type = r.s("editType", "1");
        if (type.equals("1")) {
            if (r.s("fenceTitle") == null) return fail(-1, "no fence title");
            Map<String, String> f = new LinkedHashMap<>();
            f.put("electricFenceId", Store.get().nextId());
            for (String k : FENCE_KEYS) f.put(k, r.s(k, ""));
            r.user.fences.add(f);
            return ok(map("electricFenceId", f.get("electricFenceId")));
        }
        return withFence(r, f -> {
            if (type.equals("3")) r.user.fences.remove(f);
            else for (String k : FENCE_KEYS) if (r.s(k) != null) f.put(k, r.s(k));
            return ok();
        });
    }

    /** {"regionSetCode"} -> the RegionEntity, or removes it. */
    private static Object withRegion(Req r, boolean delete) {
        List<JsonObject> regions = r.user.regions;
        for (JsonObject g : regions) {
            if (!g.get("regionSetCode").getAsString().equals(r.s("regionSetCode"))) continue;
            if (!delete) return ok(g);
            regions.remove(g);
            return ok();
        }
        return fail(-1, "no such region");
    }
}
