/*
 * Robolectric tests that drive the two tracking screens against a live backend and the relay. Each
 * test signs a user in and, where needed, binds a UAV and sends its telemetry through the relay
 * client from VehicleTestSupport. It then builds the screen, polls with waitFor until the map or a
 * view shows the server's answer, and taps controls to check the AMap state and which activity is
 * launched. Telemetry is acknowledged by the relay before the screen is built, so the screen's
 * first load can already see a position.
 */
package com.garmerex.uavmanager.activity.vehicle;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.device.DeviceScanActivity;
import com.garmerex.uavmanager.activity.region.RegionActivity;
import com.garmerex.uavmanager.activity.vehicle.trace.ElectronicFenceActivity;
import com.garmerex.uavmanager.activity.vehicle.trace.UAVTrackingActivity;
import com.garmerex.uavmanager.activity.vehicle.trace.VehicleTrackingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackingActivityTest extends VehicleTestSupport {

    /**
     * Scans the map's screen markers for the first one with this title. It returns null when none
     * matches, which the waitFor loops read as "not drawn yet"; calling equals on the argument
     * also tolerates markers that have no title.
     */
    private static Marker marker(AMap map, String title) {
        for (Marker m : map.getMapScreenMarkers()) {
            if (title.equals(m.getTitle())) {
                return m;
            }
        }
        return null;
    }

    /**
     * Pops the next started intent, so two calls read two different launches. If nothing was
     * started, the intent is null and this throws a NullPointerException rather than failing an
     * assertion.
     */
    private static String started(ShadowActivity activity) {
        return activity.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void vehicleTrackingShowsTheUavAndOpensItsMapOnTap() throws Exception {
        // The first bound UAV becomes the current one. fly sends one sample and then waits for the
        // relay's login reply, so the position is held before the screen asks for it.
        signInWith("U100");
        connect("U100").fly("{\"lat\":30.6612,\"lon\":104.0633}");
        VehicleTrackingActivity tracking = Robolectric.buildActivity(VehicleTrackingActivity.class).setup().get();
        MapView mapView = tracking.findViewById(R.id.vehicle_tracking_map);
        AMap map = mapView.getMap();
        // Markers are added after the screen's asynchronous load, so wait until at least one
        // exists.
        waitFor(() -> !map.getMapScreenMarkers().isEmpty());
        LatLng uav = marker(map, tracking.getString(R.string.trace_uav_location)).getPosition();
        // The 1e-9 tolerance requires the sent coordinates (30.6612, 104.0633) to arrive
        // unchanged.
        assertEquals(30.6612, uav.latitude, 1e-9);
        assertEquals(104.0633, uav.longitude, 1e-9);
        // The camera is centred on the UAV, which is what puts its marker under the centre tap
        // below.
        assertEquals(uav.latitude, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(View.GONE, tracking.findViewById(R.id.vehicle_tracking_not_device_container).getVisibility());

        // the UAV's marker sits in the middle of the map: a tap there opens the UAV map
        mapView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, mapView.getWidth() / 2f, mapView.getHeight() / 2f, 0));
        // The tap must launch the UAV map screen as a plain start, not one for a result.
        assertEquals(UAVTrackingActivity.class.getName(), started(shadowOf(tracking)));
    }

    @Test
    public void vehicleTrackingWithoutUavOffersBindingAndLeadsToFences() {
        // With no ids, nothing is bound, so the screen takes its no-device path.
        signInWith();
        VehicleTrackingActivity tracking = Robolectric.buildActivity(VehicleTrackingActivity.class).setup().get();
        View noDevice = tracking.findViewById(R.id.vehicle_tracking_not_device_container);
        // The prompt only becomes visible once the server has answered, so the test polls for it.
        waitFor(() -> noDevice.getVisibility() == View.VISIBLE);
        assertTrue(((MapView) tracking.findViewById(R.id.vehicle_tracking_map)).getMap().getMapScreenMarkers().isEmpty());

        noDevice.performClick();
        ShadowActivity.IntentForResult bind = shadowOf(tracking).getNextStartedActivityForResult();
        assertEquals(DeviceScanActivity.class.getName(), bind.intent.getComponent().getClassName());
        // The bind screen must be started for a result with request code 102.
        assertEquals(102, bind.requestCode);

        // The title-bar action leads to the fence list.
        tracking.findViewById(R.id.base_guide_tv).performClick();
        assertEquals(ElectronicFenceActivity.class.getName(), started(shadowOf(tracking)));
    }

    @Test
    public void uavTrackingLocatesUserAndUavSwitchesModesAndLeavesOnDoubleBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without these grants the screen's location path would not run.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.60);
        here.setLongitude(104.00);
        here.setTime(System.currentTimeMillis());
        // The last known GPS fix is set before the screen is built, so its first location request
        // can find it.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        signInWith("U200");
        // The UAV is 0.10 degrees from the user, so the two positions and camera targets can be
        // told apart.
        connect("U200").fly("{\"lat\":30.70,\"lon\":104.10}");

        UAVTrackingActivity tracking = Robolectric.buildActivity(UAVTrackingActivity.class).setup().get();
        AMap map = ((MapView) tracking.findViewById(R.id.gaodemap)).getMap();
        String me = tracking.getString(R.string.trace_my_location);
        waitFor(() -> marker(map, me) != null);
        LatLng mine = marker(map, me).getPosition();
        // Only a 0.01 tolerance is used: the user's position may differ slightly from the 30.60
        // fix, unlike the UAV's exact 1e-9 check.
        assertEquals(30.60, mine.latitude, 0.01);

        tracking.findViewById(R.id.fab_location_uav).performClick();
        String uav = tracking.getString(R.string.trace_uav_location);
        // The UAV marker is waited for only after its button is pressed, because it appears after
        // that press.
        waitFor(() -> marker(map, uav) != null);
        assertEquals(30.70, marker(map, uav).getPosition().latitude, 1e-9);
        assertEquals(30.70, map.getCameraPosition().target.latitude, 1e-9);
        tracking.findViewById(R.id.fab_location_me).performClick();
        // Pressing the "me" button moves the camera back to the user's recorded latitude.
        assertEquals(mine.latitude, map.getCameraPosition().target.latitude, 1e-9);

        // map-mode dial: normal, satellite, night; the check button turns traffic off and on
        ViewGroup dial = tracking.findViewById(R.id.map_mode);
        ((View) dial.getChildAt(1)).performClick();
        ((ViewGroup) dial.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.getMapType());
        // Traffic is on at this point; the check button then turns it off.
        assertTrue(map.isTrafficEnabled());
        tracking.findViewById(R.id.fab_check).performClick();
        assertFalse(map.isTrafficEnabled());

        tracking.findViewById(R.id.fab).performClick();
        assertEquals(RegionActivity.class.getName(), started(shadowOf(tracking)));

        // The same event is reused for both presses. The presses come back to back, so the second
        // falls inside the screen's exit window.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        tracking.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(tracking.getString(R.string.trace_press_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(tracking.isFinishing());
        tracking.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(tracking.isFinishing());
    }
}
