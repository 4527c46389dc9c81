/*
 * Opens the main screen after signing in, with UAVs bound beforehand through the app's bind
 * request. It checks the tab bar, the home card and its tiles, the map tab and the me tab. Card
 * and map updates are driven by objects posted on the default EventBus, as if requests and server
 * messages had arrived. Each test builds its own screen through open(), which waits for the card's
 * UAV name to fill; close() tears the screen and the session down after each test.
 */
package com.garmerex.uavmanager.activity.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.garmerex.uavmanager.AppTestSupport;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.device.DeviceScanActivity;
import com.garmerex.uavmanager.activity.user.AppMessage;
import com.garmerex.uavmanager.activity.user.MoreSettingActivity;
import com.garmerex.uavmanager.activity.user.UserInfoActivity;
import com.garmerex.uavmanager.activity.vehicle.carLove.OurLoveCarActivity;
import com.garmerex.uavmanager.activity.vehicle.inspection.VehicleInspectionActivity;
import com.garmerex.uavmanager.activity.vehicle.oil.OilDetectionActivity;
import com.garmerex.uavmanager.activity.vehicle.route.OurRouteListActivity;
import com.garmerex.uavmanager.activity.vehicle.tire.TirePressuremonitorActivity;
import com.garmerex.uavmanager.activity.vehicle.trace.VehicleTrackingActivity;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.websocket.model.message.ServerMessage;
import com.garmerex.uavmanager.common.LocalBusiness;
import com.garmerex.uavmanager.model.entity.CurrentUAV;
import com.garmerex.uavmanager.model.entity.RequestNetwork;
import com.garmerex.uavmanager.sortlistview.HistoryActivity;
import com.garmerex.uavmanager.widget.NoScrollViewPager;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as the app opens it after login: its tab bar and the home, map and me tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    private static final String ACCOUNT = "pilot@example.com";

    /**
     * Kept so close() can destroy the screen the test opened; it stays null when a test fails
     * before open().
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Binds device numbers to the signed-in user through the app's own request, as the bind screen does. */
    private static void bind(String... ids) {
        // One list serves every number: each bind waits for its single answer and clears it, so
        // the numbers are bound one after another in the order given.
        List<Object> answers = new ArrayList<>();
        for (String id : ids) {
            new LoveCarRequestImpl().bindDevice(null, id, collectInto(answers));
            waitFor(() -> answers.size() == 1);
            answers.clear();
        }
    }

    private MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The card is ready once the UAV name has text, either a UAV number or the no-UAV label.
        waitFor(() -> main.findViewById(R.id.home_uav_name) != null && text(R.id.home_uav_name).length() > 0);
        return main;
    }

    /**
     * Closes the screen, so that its tabs leave the event bus as they do on a device, and signs
     * out, which also ends the websocket connection the main screen opened.
     */
    @After
    public void close() {
        if (controller != null) controller.destroy();
        LocalBusiness.getInstance().clearUserInfo(RuntimeEnvironment.getApplication());
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void tab(int index) {
        ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(index).performClick();
        waitFor(() -> true);
    }

    /** Clicks the view and returns the class name of the screen it started. */
    private String opens(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private AMap map() {
        return ((MapView) main.findViewById(R.id.gaodemap)).getMap();
    }

    @Test
    public void indicatorItemsShowTheirTabs() {
        signIn(ACCOUNT);
        open();
        NoScrollViewPager pager = main.findViewById(R.id.main_vp);
        ViewGroup indicator = main.findViewById(R.id.indicator);
        // Walking from the last item down to the first means each click selects a tab different
        // from the one just shown, ending on the first.
        for (int i = indicator.getChildCount() - 1; i >= 0; i--) {
            tab(i);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(indicator.getChildAt(i).isSelected());
        }
        // The item at index 2, the map tab the map tests open, carries this label.
        assertEquals(main.getString(R.string.main_bar_tab_item_two), ((TextView) indicator.getChildAt(2)).getText());
    }

    @Test
    public void homeCardShowsTheCurrentUavAndUnreadMessagesFromTheServer() {
        signIn(ACCOUNT);
        bind("UAV-7");
        open();
        // The id and the name both show the bound number.
        assertEquals("UAV-7", text(R.id.home_uav_id));
        assertEquals("UAV-7", text(R.id.home_uav_name));
        // A freshly bound UAV shows as offline, with a zero count and 0.0 km.
        assertEquals(main.getString(R.string.car_offline_status_text), text(R.id.home_uav_online_str));
        assertEquals("0", text(R.id.home_uav_count));
        assertEquals("0.0", text(R.id.home_uav_sum_km));
        // The unread count comes in after the card, so the badge's visibility is awaited.
        waitFor(() -> main.findViewById(R.id.home_message_number_tv).getVisibility() == View.VISIBLE);
        // the welcome message and the binding's
        assertEquals("2", text(R.id.home_message_number_tv));
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        signIn(ACCOUNT);
        bind("UAV-7");
        open();
        // With a UAV bound, these tiles start their screens directly.
        assertEquals(AppMessage.class.getName(), opens(R.id.home_message_container));
        assertEquals(OurLoveCarActivity.class.getName(), opens(R.id.home_my_vehicle_container));
        assertEquals(VehicleTrackingActivity.class.getName(), opens(R.id.home_vehicle_track_container));
        assertEquals(OurRouteListActivity.class.getName(), opens(R.id.home_task_container));
        assertEquals(TirePressuremonitorActivity.class.getName(), opens(R.id.home_monitor_container));
        assertEquals(VehicleInspectionActivity.class.getName(), opens(R.id.home_inspection_container));
        assertEquals(OilDetectionActivity.class.getName(), opens(R.id.home_oil_container));
        main.findViewById(R.id.home_history_container).performClick();
        ShadowActivity.IntentForResult history = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(HistoryActivity.class.getName(), history.intent.getComponent().getClassName());
        // Only the low 16 bits are compared, since a request started from a fragment carries the
        // fragment's index in the upper bits.
        assertEquals(107, history.requestCode & 0xffff);
    }

    @Test
    public void withoutAUavATileOffersToBindOne() {
        signIn(ACCOUNT);
        open();
        assertEquals(main.getString(R.string.home_no_uav), text(R.id.home_uav_name));
        // Without a bound UAV, the history tile shows a dialog offering to bind instead of opening
        // history.
        main.findViewById(R.id.home_history_container).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.home_bind_device),
                ((TextView) dialog.findViewById(R.id.dialog_common_content)).getText().toString());
        // Granted before the positive button, which opens the scan screen for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        dialog.findViewById(R.id.dialog_common_positive).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(DeviceScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(105, scan.requestCode & 0xffff);
    }

    @Test
    public void settingAnotherUavCurrentReloadsTheCard() {
        signIn(ACCOUNT);
        bind("UAV-1", "UAV-2");
        open();
        assertEquals("UAV-1", text(R.id.home_uav_id));
        // Posted as if a request to make UAV-2 current had come in; the card reloads later, hence
        // the wait.
        EventBus.getDefault().post(new RequestNetwork(true, RequestNetwork.SET_CURRENT_UAV, "UAV-2"));
        waitFor(() -> text(R.id.home_uav_id).equals("UAV-2"));
        assertEquals("UAV-2", CurrentUAV.getInstance().ID());
    }

    @Test
    public void mapShowsBoundUavsAndWarnsOfTheNoFlyZone() {
        signIn(ACCOUNT);
        bind("UAV-1");
        open();
        tab(2);
        // The message lists UAV-1, the one bound, and UAV-2, which is not; both get markers, and
        // the camera moves to UAV-1's latitude.
        String uavs = "{\"order\":\"check_uav\",\"binduavloc\":[{\"uavid\":\"UAV-1\",\"lat\":31.0,\"lon\":104.0},"
                + "{\"uavid\":\"UAV-2\",\"lat\":30.0,\"lon\":103.0}]}";
        // Gson builds the ServerMessage from the JSON, and posting it plays the server sending it.
        EventBus.getDefault().post(new Gson().fromJson(uavs, ServerMessage.class));
        List<String> titles = new ArrayList<>();
        for (Marker marker : map().getMapScreenMarkers()) titles.add(marker.getTitle());
        assertTrue(titles.contains("UAV-1") && titles.contains("UAV-2"));
        assertEquals(31.0, map().getCameraPosition().target.latitude, 0.01);

        main.findViewById(R.id.fab_check).performClick();
        // The check button draws one polygon, the zone that the warning below refers to.
        assertEquals(1, map().getPolygons().size());
        // The same message with UAV-1 moved to 30.58, 103.955: the markers are moved rather than
        // added, and UAV-1 is now named in the warning.
        EventBus.getDefault().post(new Gson().fromJson(uavs.replace("31.0", "30.58").replace("104.0", "103.955"), ServerMessage.class));
        assertEquals(titles.size(), map().getMapScreenMarkers().size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.gaodemap_warn_text).getVisibility());
        assertEquals(main.getString(R.string.map_nofly_warn, "UAV-1"), text(R.id.gaodemap_warn_text));
    }

    @Test
    public void mapShowsTheUsersLocationAndSwitchesMode() {
        // The permission and the last known fix are set before the screen opens, so they are in
        // place when the map asks for a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.6);
        here.setLongitude(104.1);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        signIn(ACCOUNT);
        open();
        tab(2);
        waitFor(() -> map().getMyLocation() != null);
        assertEquals(30.6, map().getMyLocation().getLatitude(), 0.01);
        assertEquals(1, map().getMapScreenMarkers().size());

        main.findViewById(R.id.fab_location_me).performClick();
        // The locate button centres the camera on the user's longitude.
        assertEquals(104.1, map().getCameraPosition().target.longitude, 0.01);
        ViewGroup dial = main.findViewById(R.id.map_mode);
        ((ViewGroup) dial).getChildAt(1).performClick();
        ((ViewGroup) ((ViewGroup) dial).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(AMap.MAP_TYPE_SATELLITE, map().getMapType());
    }

    @Test
    public void meTabShowsTheNicknameAndOpensItsEntries() {
        signIn(ACCOUNT);
        open();
        tab(3);
        waitFor(() -> text(R.id.fragment_about_me_nickname).length() > 0);
        // The nickname shown is the part of the account before the @.
        assertEquals("pilot", text(R.id.fragment_about_me_nickname));
        assertEquals(UserInfoActivity.class.getName(), opens(R.id.personal_user_information_container));
        assertEquals(OurLoveCarActivity.class.getName(), opens(R.id.personal_us_car_information_container));
        assertEquals(AppMessage.class.getName(), opens(R.id.personal_app_information_container));
        assertEquals(MoreSettingActivity.class.getName(), opens(R.id.personal_more_setting_container));
    }
}
