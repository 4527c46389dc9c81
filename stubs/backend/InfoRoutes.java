// Stand-in for the app's backend server: the message centre (/appMessageCenter/*).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.util.ArrayList;
import java.util.List;

/** Messages with a uavid are UAV messages, the others system messages; newest first. */
final class InfoRoutes {

    static void register() {
        BackendServer.on("/appMessageCenter/message", InfoRoutes::messages);
        BackendServer.on("/appMessageCenter/messageNumber",
                r -> ok(map("toatalNumber", String.valueOf(unread(r.user.messages)))));
        BackendServer.on("/appMessageCenter/readedMessage", InfoRoutes::read);
        BackendServer.on("/appMessageCenter/deleteMessage", r -> {
            Store.Msg m = find(r);
            if (m == null) return fail(-1, "no such message");
            r.user.messages.remove(m);
            return ok();
        });
    }

    private static int unread(List<Store.Msg> l) {
        int n = 0;
        for (Store.Msg m : l) if ("0".equals(m.isReaded)) n++;
        return n;
    }

    /** {"uavMsgList","systemMsgList","uavMsgNumber","systemMsgNumber"}; the numbers count unread. */
    private static Object messages(Req r) {
        List<Store.Msg> uav = new ArrayList<>(), system = new ArrayList<>();
        for (Store.Msg m : r.user.messages) (m.uavid != null ? uav : system).add(m);
        return ok(map("uavMsgList", uav, "systemMsgList", system,
                "uavMsgNumber", String.valueOf(unread(uav)), "systemMsgNumber", String.valueOf(unread(system))));
    }

    /** CheckInfoRequest {"messageType","messageId"} -> {"readedTime"}. */
    private static Object read(Req r) {
        Store.Msg m = find(r);
        if (m == null) return fail(-1, "no such message");
        if (m.readedTime == null) m.readedTime = Store.time(System.currentTimeMillis());
        m.isReaded = "1";
        return ok(map("readedTime", m.readedTime));
    }

    private static Store.Msg find(Req r) {
        for (Store.Msg m : r.user.messages) if (m.messageId.equals(r.s("messageId"))) return m;
        return null;
    }
}
