package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.VehicleTraceRequestImpl;

public class VehicleTrackingActivity extends BaseActivity {

    private static final String TAG = "VehicleTrackingActivity";

    private MapView mMapView;

    private LinearLayout mNotDeviceContainer;
    private AMap mAMap;
    /**
     * Same value, 102, as in UAVTrackingActivity.
     */
    private static final int BIND_DEVICE_REQUEST_CODE = 102;
    VehicleTraceRequestImpl vehicleTraceRequest;

    // Method bodies are supplied at runtime by the hotfix helper.
    static {
        // The array holds 14 entries, as many as the native methods declared in this class.
        fixHelper.fixfunc(new int[]{14502, 14503, 14504, 14505, 14506, 14507, 14508, 14509, 14510, 14511, 14512, 14513,
                14514, 14515});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Bridge that lets separate classes in this package, such as the HTTP callback, call the
     * private setUpMap.
     */
    static void access$000(VehicleTrackingActivity activity, double latitude, double longitude) {
        activity.setUpMap(latitude, longitude);
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    @Override
    public native void onClick(View view);

    @Override
    protected native void onGuidePress();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onDestroy();

    private native void loadVehicleLocationData();

    private native void setUpMap(double latitude, double longitude);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
