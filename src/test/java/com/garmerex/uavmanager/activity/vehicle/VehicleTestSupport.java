package com.garmerex.uavmanager.activity.vehicle;

import android.app.Activity;
import android.content.Intent;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.UavScreenTest;
import com.garmerex.uavmanager.activity.main.MainActivity;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_10;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The UAV services need a user with bound UAVs that have flown: UAVs are bound through the app's
 * own request, and fly by sending telemetry to the backend's relay as an aircraft would.
 */
abstract class VehicleTestSupport extends UavScreenTest {

    private final List<Uav> mUavs = new ArrayList<>();
    private ActivityController<MainActivity> mMain;

    @After
    public void landAll() {
        if (mMain != null) {
            mMain.destroy();
        }
        for (Uav uav : mUavs) {
            uav.close();
        }
    }

    /** Signs a new user in and binds the UAVs to them (the first becomes the current one). */
    protected static void signInWith(String... uavIds) {
        signIn("pilot@example.com");
        for (String id : uavIds) {
            bind(id);
        }
    }

    /** Connects a UAV to the relay; it stays online until the test ends. */
    protected Uav connect(String uavId) throws Exception {
        Uav uav = new Uav(uavId);
        mUavs.add(uav);
        return uav;
    }

    /** Opens the main screen as login does, taps the home tab's tile and opens the screen it started. */
    protected <T extends Activity> T fromHome(int tile, Class<T> screen) {
        mMain = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mMain.get();
        waitFor(() -> !text(main, R.id.home_uav_id).isEmpty());
        main.findViewById(tile).performClick();
        return next(main, screen);
    }

    protected static <T extends Activity> T open(Class<T> screen, String uavId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(Contacts.UAV_ID_KEY, uavId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** A UAV-side client of the relay. */
    static final class Uav extends WebSocketClient {
        final BlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();
        private final String mId;

        Uav(String id) throws Exception {
            super(new URI("ws://127.0.0.1:9003/"), new Draft_10());
            mId = id;
            connectBlocking();
            sync();
        }

        /** Logs in (again) and waits for the answer: the relay has then taken every earlier frame. */
        void sync() throws InterruptedException {
            send("{\"order\":\"uav_login\",\"uavid\":\"" + mId + "\"}");
            next("uav_login");
        }

        /** Sends telemetry samples {"lat","lon",...} in order. */
        void fly(String... samples) throws InterruptedException {
            for (String sample : samples) {
                send("{\"order\":\"data\",\"data\":" + sample + "}");
            }
            sync();
        }

        JsonObject next(String order) throws InterruptedException {
            while (true) {
                JsonObject m = received.poll(10, TimeUnit.SECONDS);
                if (m == null) {
                    throw new AssertionError("no " + order + " from the relay");
                }
                if (order.equals(m.get("order").getAsString())) {
                    return m;
                }
            }
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            received.add(json(message));
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
