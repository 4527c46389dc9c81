/*
 * Map screen that shows where the user's drone last reported itself and offers a way to bind one
 * when there is none. iniView finds the map and the no-device container, and initData starts the
 * real-time location request. VehicleTrackingActivity$1 then either places the drone marker
 * through setUpMap or makes the container visible. Tapping the container opens DeviceScanActivity
 * for a result, and a successful bind repeats the request. Tapping any marker opens
 * UAVTrackingActivity, and pressing the guide text opens ElectronicFenceActivity.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.device.DeviceScanActivity;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.VehicleTraceRequestImpl;

public class VehicleTrackingActivity extends BaseActivity {

    private static final String TAG = "VehicleTrackingActivity";

    private MapView mMapView;

    private LinearLayout mNotDeviceContainer;
    private AMap mAMap;
    private static final int BIND_DEVICE_REQUEST_CODE = 102;
    VehicleTraceRequestImpl vehicleTraceRequest;

    // Method bodies are supplied at runtime by the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{14502, 14503, 14504, 14505, 14506, 14507, 14508, 14509, 14510, 14511, 14512, 14513,
                14514, 14515});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void access$000(VehicleTrackingActivity activity, double latitude, double longitude) {
        activity.setUpMap(latitude, longitude);
    }

    static LinearLayout access$100(VehicleTrackingActivity activity) {
        return activity.mNotDeviceContainer;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_vehicle_tracking;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.trace_vehicle_title));
        showBaseGuideTV();
        setGuideText(getString(R.string.fence_title));
        // The MapView gets onCreate with the saved state before getMap; the other lifecycle calls
        // are forwarded below.
        mMapView = (MapView) findViewById(R.id.vehicle_tracking_map);
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mNotDeviceContainer = (LinearLayout) findViewById(R.id.vehicle_tracking_not_device_container);
    }

    @Override
    protected void initData() {
        loadVehicleLocationData();
    }

    @Override
    protected void initListener() {
        mNotDeviceContainer.setOnClickListener(this);
        // 点击无人机标记进入无人机定位页
        mAMap.setOnMarkerClickListener(marker -> {
            startActivity(new Intent(this, UAVTrackingActivity.class));
            return true;
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.vehicle_tracking_not_device_container) {
            // Request code 102 lets onActivityResult tell this scan result apart from others.
            startActivityForResult(new Intent(this, DeviceScanActivity.class), BIND_DEVICE_REQUEST_CODE);
        } else {
            super.onClick(view);
        }
    }

    @Override
    protected void onGuidePress() {
        startActivity(new Intent(this, ElectronicFenceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so that it already exists if the base class reaches
        // initData from there, because loadVehicleLocationData uses it.
        vehicleTraceRequest = new VehicleTraceRequestImpl();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    private void loadVehicleLocationData() {
        vehicleTraceRequest.obtainVehicleRealTimeLocation(null, new VehicleTrackingActivity$1(this));
    }

    private void setUpMap(double latitude, double longitude) {
        // Hides the bind prompt and clears every overlay first, so repeated loads after a bind
        // leave exactly one marker. The camera then jumps to zoom 16.
        mNotDeviceContainer.setVisibility(View.GONE);
        LatLng position = new LatLng(latitude, longitude);
        mAMap.clear();
        mAMap.addMarker(new MarkerOptions().position(position).title(getString(R.string.trace_uav_location)));
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed bind reloads the location; a cancelled scan or any other result code
        // leaves the map as it was.
        if (requestCode == BIND_DEVICE_REQUEST_CODE && resultCode == DeviceScanActivity.DEVICE_BIND_RESULT_CODE) {
            loadVehicleLocationData();
        }
    }
}
