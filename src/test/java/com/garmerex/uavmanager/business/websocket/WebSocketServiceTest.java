/*
 * Drives the app's websocket traffic from both ends under Robolectric. UavSide clients log in to
 * the backend's relay as UAVs and keep every JSON order the relay hands them. The tests work the
 * app's screens and check those orders, or send telemetry and push messages from the UAV end and
 * check gauges, texts and EventBus subscribers. loggedInWithUav is the shared first step of every
 * test; it also sets main, which controlTab and the My UAVs test read. Every UAV client and
 * activity controller goes into a list, so close() can end them after each test.
 */
package com.garmerex.uavmanager.business.websocket;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmerex.common.VerticalSeekBar;
import com.garmerex.uavmanager.UavScreenTest;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.main.MainActivity;
import com.garmerex.uavmanager.activity.vehicle.carLove.OurLoveCarActivity;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.http.ipconfig.IpConfigConstant;
import com.garmerex.uavmanager.business.websocket.model.message.PushCallbackMessage;
import com.garmerex.uavmanager.business.websocket.model.message.TireWarningWPMessage;
import com.github.anastr.speedviewlib.Gauge;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.suke.widget.SwitchButton;
import com.txusballesteros.SnakeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_10;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The websocket client against the relay of the backend replacement, with a UAV-side client.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketServiceTest extends UavScreenTest {

    /**
     * Signed in by every test through loggedInWithUav, and expected back as the mobile field of
     * the check_uav order the relay forwards.
     */
    private static final String ACCOUNT = "pilot@example.com";

    private final List<UavSide> uavs = new ArrayList<>();
    /**
     * Activity controllers built by the tests, so close() can destroy them before the next test
     * starts.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private MainActivity main;

    /**
     * JUnit runs this after every test, failing ones too, so sockets to the relay and activities
     * never outlive their test.
     */
    @After
    public void close() {
        for (UavSide uav : uavs) {
            uav.close();
        }
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    /** A UAV-side client: Java-WebSocket 1.3.0 with Draft_10, as a simulator on the UAV would be. */
    private static class UavSide extends WebSocketClient {
        /**
         * The client's reading thread appends in onMessage while the test thread scans the list in
         * last() and streams it. A copy-on-write list lets those scans run on a snapshot instead
         * of failing with a concurrent modification.
         */
        final List<JsonObject> orders = new CopyOnWriteArrayList<>();

        UavSide() {
            // Loopback address, the app's socket port from IpConfigConstant and the root path: the
            // same address and port the backend's relay listens on.
            super(URI.create("ws://127.0.0.1:" + IpConfigConstant.CUAV_SOCKET_PORT + "/"), new Draft_10());
        }

        /**
         * Scans all orders and keeps overwriting the match, so it gives the newest message with
         * that order, or null when none has come. Tests poll it through waitFor.
         */
        JsonObject last(String order) {
            JsonObject found = null;
            for (JsonObject o : orders) {
                if (order.equals(o.get("order").getAsString())) found = o;
            }
            return found;
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // Each text frame is kept as a parsed JSON object, in arrival order.
            orders.add(JsonParser.parseString(message).getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        /**
         * Open, close and error are ignored, so a lost connection shows up only as a waitFor that
         * never sees its order.
         */
        @Override
        public void onError(Exception ex) {
        }
    }

    /** Connects a UAV's side; waits in real time so that the app's clock stands still. */
    private UavSide uavSide(String id) throws InterruptedException {
        UavSide uav = new UavSide();
        // Blocks until the websocket handshake has finished, so the login below goes out on an
        // open connection.
        uav.connectBlocking();
        // Added to the list before the login, so close() ends this client even if the wait below
        // runs out.
        uavs.add(uav);
        // Logs this connection in under the given id. The tests then expect orders for that UAV,
        // such as check_uav and control, to arrive here.
        uav.send("{\"order\":\"uav_login\",\"uavid\":\"" + id + "\"}");
        // At most 500 rounds of 10 ms, about 5 s, ended early once a uav_login message has come
        // back. The client is returned in either case, without a check.
        for (int i = 0; i < 500 && uav.last("uav_login") == null; i++) {
            Thread.sleep(10);
        }
        return uav;
    }

    /** Signs in, binds U1 through the app's request code, connects U1's side and opens the main screen. */
    private UavSide loggedInWithUav() throws InterruptedException {
        signIn(ACCOUNT);
        List<Object> answers = new ArrayList<>();
        // The app's own binding request for U1, with null as its first argument. Waiting for one
        // entry in answers marks the request as finished.
        new LoveCarRequestImpl().bindDevice(null, "U1", collectInto(answers));
        waitFor(() -> answers.size() == 1);
        // U1's end connects after the binding and before the screen is built, so it is already
        // logged in when the app's check_uav goes out.
        UavSide uav = uavSide("U1");
        // setup() takes MainActivity through create, start, resume and visible.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(screen);
        main = screen.get();
        // check_uav reaching U1 shows that the app has connected, logged in and picked U1.
        waitFor(() -> uav.last("check_uav") != null);
        return uav;
    }

    /** The main screen's control tab, opened by its indicator item. */
    private Activity controlTab() {
        ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(1).performClick();
        // The condition is always true, so the call adds only what waitFor does around its check
        // before the tab is used.
        waitFor(() -> true);
        return main;
    }

    @Test
    public void mainScreenConnectsLogsInAndSelectsTheUav() throws Exception {
        UavSide uav = loggedInWithUav();
        // the relay hands check_uav on only from a connection it logged in as U1's owner
        assertEquals(ACCOUNT, uav.last("check_uav").get("mobile").getAsString());
        // the login token the app sends as password stays with the server
        assertFalse(uav.last("check_uav").has("password"));
    }

    @Test
    public void telemetryShowsOnTheControlTab() throws Exception {
        UavSide uav = loggedInWithUav();
        Activity tab = controlTab();
        uav.send("{\"order\":\"data\",\"data\":{\"battery\":80,\"ht\":12.5,\"lat\":30.66,\"lon\":104.06,"
                + "\"vl_x\":3,\"vl_y\":4}}");
        Gauge height = tab.findViewById(R.id.pointerGaugeHt);
        // Waiting on the height gauge shows the message has been applied. 12.5 is exact in float,
        // so the == comparison can match.
        waitFor(() -> height.getSpeed() == 12.5f);
        // 5 is the length of the (3, 4) velocity, the square root of 9 + 16. The same message also
        // sets the battery gauge to 80 and the relative height gauge to 12.5.
        assertEquals(5f, ((Gauge) tab.findViewById(R.id.pointerGaugeVl)).getSpeed(), 0.01f);
        assertEquals(80f, ((Gauge) tab.findViewById(R.id.pointerGaugeBt)).getSpeed(), 0.01f);
        assertEquals(12.5f, ((Gauge) tab.findViewById(R.id.monitor_fragment_relativeheight)).getSpeed(), 0.01f);
        assertEquals("12.5", ((TextView) tab.findViewById(R.id.monitor_fragment_txt_ht)).getText().toString());
        // One message gives the height line exactly one point.
        assertEquals(Collections.singletonList(12.5f), ((SnakeView) tab.findViewById(R.id.snakeLine)).getValues());
        // the base height is the height itself, above the gauge's scale too
        uav.send("{\"order\":\"data\",\"data\":{\"ht\":150}}");
        // Waiting for "150.0" makes sure the second message has been applied before the switch is
        // toggled, so the base height taken is 150 and not the earlier 12.5.
        waitFor(() -> ((TextView) tab.findViewById(R.id.monitor_fragment_txt_ht)).getText().toString().equals("150.0"));
        ((SwitchButton) tab.findViewById(R.id.monitor_fragment_switch_baseheight)).toggle();
        TextView base = tab.findViewById(R.id.monitor_fragment_text_baseheight);
        // Waiting for any text avoids reading the base height before the switch has been handled.
        waitFor(() -> base.length() > 0);
        assertEquals("150.0", base.getText().toString());
    }

    @Test
    public void switchesAndThrottleSendControlOrdersToTheUav() throws Exception {
        UavSide uav = loggedInWithUav();
        Activity tab = controlTab();
        SwitchButton takeoff = tab.findViewById(R.id.monitor_fragment_switch_takeoff);
        // The takeoff switch first asks for confirmation in a dialog, and this first try is
        // declined with the negative button.
        takeoff.toggle();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_negative).performClick();
        // Declining turns the switch back off. The throttle step below waits for exactly two
        // control orders, so the declined takeoff must have sent none.
        waitFor(() -> !takeoff.isChecked());
        takeoff.toggle();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        // Confirming sends the takeoff as a control order whose data.byte14 is 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_positive).performClick();
        waitFor(() -> uav.last("control") != null);
        assertEquals(1, uav.last("control").getAsJsonObject("data").get("byte14").getAsInt());
        // After the order is sent, the switch goes back to off by itself.
        waitFor(() -> !takeoff.isChecked());

        VerticalSeekBar throttle = tab.findViewById(R.id.monitor_fragment_seekerbar);
        long now = SystemClock.uptimeMillis();
        // A press and release a quarter of the height down from the top of the vertical bar, with
        // no move between them. The bar's progress is expected above 150 afterwards.
        throttle.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, throttle.getHeight() / 4f, 0));
        throttle.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, throttle.getHeight() / 4f, 0));
        // Two control orders in all: the confirmed takeoff and this throttle change.
        waitFor(() -> uav.orders.stream().filter(o -> "control".equals(o.get("order").getAsString())).count() == 2);
        JsonObject data = uav.last("control").getAsJsonObject("data");
        assertTrue(throttle.getProgress() > 150);
        // The first value of byte12_13 carries the bar's progress, and byte14 is 0 because this
        // order is not a takeoff.
        assertEquals(throttle.getProgress(), data.getAsJsonArray("byte12_13").get(0).getAsInt());
        assertEquals(0, data.get("byte14").getAsInt());
    }

    @Test
    public void aUavMadeCurrentInMyUavsIsTheOneTheControlTabShowsAndCommands() throws Exception {
        UavSide first = loggedInWithUav();
        // U2 is bound and connected while U1 is still current. It becomes current only through the
        // My UAVs list below.
        bind("U2");
        UavSide second = uavSide("U2");
        main.findViewById(R.id.home_my_vehicle_container).performClick();
        OurLoveCarActivity list = next(main, OurLoveCarActivity.class);
        // In U2's row, the current-status text is the control that makes that UAV current.
        row(list.findViewById(R.id.love_car_recycler_view), "U2").findViewById(R.id.current_vehicle_status_tv).performClick();
        assertEquals("已设为当前无人机", toast());
        // Making U2 current sends check_uav to U2's connection.
        waitFor(() -> second.last("check_uav") != null);

        Activity tab = controlTab();
        // 11 is sent before 33, yet the gauge must settle on 33 and the height line must hold only
        // 33. So U1's data is not drawn once U2 is current.
        first.send("{\"order\":\"data\",\"data\":{\"ht\":11}}");
        second.send("{\"order\":\"data\",\"data\":{\"ht\":33}}");
        waitFor(() -> ((Gauge) tab.findViewById(R.id.pointerGaugeHt)).getSpeed() == 33f);
        assertEquals(Collections.singletonList(33f), ((SnakeView) tab.findViewById(R.id.snakeLine)).getValues());
        ((SwitchButton) tab.findViewById(R.id.monitor_fragment_switch_takeoff)).toggle();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_positive).performClick();
        waitFor(() -> second.last("control") != null);
        // The confirmed takeoff reached only U2.
        assertEquals(null, first.last("control"));
    }

    @Test
    public void reconnectsAfterTheServerRestarts() throws Exception {
        loggedInWithUav();
        // start() hands back the running instance, and stop() shuts its HTTP server and relay and
        // clears that instance, so the next start() builds fresh servers on the same ports. Store
        // is static and stop() leaves it alone, so the account and U1's binding survive.
        BackendServer.start().stop();
        BackendServer.start();
        // A new U1 connection on the new relay, since the shutdown dropped the old sockets.
        UavSide again = uavSide("U1");
        // check_uav arriving again with the account shows that the app has reconnected and logged
        // in by itself.
        waitFor(() -> again.last("check_uav") != null);
        assertEquals(ACCOUNT, again.last("check_uav").get("mobile").getAsString());
    }

    /** Stands for the tyre screens' subscribers. */
    public static class TireScreen {
        /**
         * Events are kept in the order the bus delivers them.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEventMainThread(TireWarningWPMessage event) {
            events.add(event);
        }

        @Subscribe
        public void onEventMainThread(PushCallbackMessage event) {
            events.add(event);
        }
    }

    @Test
    public void tireWarningsAndPushAnswersReachTheirSubscribers() throws Exception {
        UavSide uav = loggedInWithUav();
        TireScreen screen = new TireScreen();
        // The default bus is shared by the whole process, so the subscriber is unregistered in
        // finally even when the wait fails.
        EventBus.getDefault().register(screen);
        try {
            uav.send("{\"order\":\"ai_car_tire_pressure_warning\",\"messageId\":\"7\",\"sensorID\":20482,"
                    + "\"postion\":1,\"temperature\":\"47\",\"pressure\":\"2.8\",\"barometerHigh\":true}");
            uav.send("{\"order\":\"sp_status\",\"messageId\":\"8\",\"pushStatus\":\"success\"}");
            // The warning is sent first on the same connection, so it is expected at index 0 and
            // the push status at index 1.
            waitFor(() -> screen.events.size() == 2);
        } finally {
            EventBus.getDefault().unregister(screen);
        }
        TireWarningWPMessage warning = (TireWarningWPMessage) screen.events.get(0);
        assertEquals(20482, warning.sensorID);
        assertEquals("2.8", warning.pressure);
        assertTrue(warning.barometerHigh);
        assertEquals("success", ((PushCallbackMessage) screen.events.get(1)).pushStatus);
    }
}
