package com.garmerex.uavmanager.activity.vehicle.trace;

import com.garmerex.uavmanager.AppTestSupport;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.http.impl.VehicleTraceRequestImpl;
import com.garmerex.uavmanager.business.http.ipconfig.IpConfigConstant;
import com.garmerex.uavmanager.business.http.model.response.VehicleLocationResponse;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_10;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user binds a UAV through the app's request, and that UAV reports a position over
 * the backend's websocket, as the aircraft side does.
 */
final class UavSide extends AppTestSupport {

    static void bindAndFly(String uavId, double lat, double lon) throws Exception {
        List<Object> answers = new ArrayList<>();
        new LoveCarRequestImpl().bindDevice(null, uavId, collectInto(answers));
        waitFor(() -> answers.size() == 1);
        WebSocketClient uav = new WebSocketClient(new URI("ws://127.0.0.1:" + IpConfigConstant.CUAV_SOCKET_PORT + "/"), new Draft_10()) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        uav.connectBlocking();
        uav.send("{\"order\":\"uav_login\",\"uavid\":\"" + uavId + "\"}");
        uav.send("{\"order\":\"data\",\"data\":{\"lat\":" + lat + ",\"lon\":" + lon + ",\"ht\":10,\"battery\":80}}");
        // until the server has the position
        for (int i = 0; i < 100; i++) {
            List<Object> located = new ArrayList<>();
            new VehicleTraceRequestImpl().obtainVehicleRealTimeLocation(null, collectInto(located));
            waitFor(() -> located.size() == 1);
            if (((VehicleLocationResponse) located.get(0)).isSuccess()) {
                break;
            }
            Thread.sleep(50);
        }
        uav.close();
    }
}
