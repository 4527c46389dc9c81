package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.Marker;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.VehicleTraceRequestImpl;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.util.List;

/**
 * Most behavior sits in native methods; the access$ bridges below are the only plain Java paths
 * from the listener classes into private members.
 */
public class UAVTrackingActivity extends BaseActivity implements View.OnClickListener, LocationSource, AMapLocationListener, ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = "HistoryTrackingActivity";

    /**
     * Bound fields stay package-private because UAVTrackingActivity_ViewBinding assigns them
     * directly; making them private breaks that class.
     */
    @BindView(R.id.fab_location_me)
    FloatingActionButton mFabLocationMe;
    @BindView(R.id.fab_check)
    FloatingActionButton mFabCheck;
    @BindView(R.id.map_mode)
    FabSpeedDial mMapMode;
    @BindView(R.id.fab)
    FloatingActionButton mFab;
    @BindView(R.id.fab_location_uav)
    FloatingActionButton mFabLocationUav;
    @BindView(R.id.gaodemap)
    MapView mMapView;


    private AMap mAMap;
    private UiSettings mUiSettings;
    private String mCurrentCityName;
    private LocationSource.OnLocationChangedListener mLocationChangedListener;
    private Marker mLocationMarker;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private double mLatitude;
    private double mLongitude;

    private long exitTime;

    boolean isLocated = false;
    private static final int PERMISSON_REQUESTCODE = 0;

    private boolean isNeedCheck = true;
    /**
     * Same value, 102, as the bind-device request code in VehicleTrackingActivity.
     */
    private static final int BIND_DEVICE_REQUEST_CODE = 102;
    /**
     * 需要进行检测的权限数组
     */
    protected String[] needPermissions = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"
    };

    VehicleTraceRequestImpl vehicleTraceRequest;

    // Method bodies are supplied at runtime by the hotfix helper.
    static {
        // The array holds 25 entries, as many as the native methods declared in this class.
        fixHelper.fixfunc(new int[]{15283, 15284, 15285, 15286, 15287, 15288, 15289, 15290, 15291, 15292, 15293, 15294,
                15295, 15296, 15297, 15298, 15299, 15300, 15301, 15302, 15303, 15304, 15305, 15306, 15307});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-level bridge so separate classes in this package can read the private map; keep it
     * in step if mAMap is renamed.
     */
    static AMap access$000(UAVTrackingActivity activity) {
        return activity.mAMap;
    }

    /**
     * Bridge that lets other classes in this package run the private startAppSettings.
     */
    static void access$100(UAVTrackingActivity activity) {
        activity.startAppSettings();
    }

    /**
     * Entry points for the two click-listener classes, which cannot call the private handler
     * methods directly.
     */
    static void access$lambda$0(UAVTrackingActivity activity, View view) {
        activity._lambda$initListener$0(view);
    }

    static void access$lambda$1(UAVTrackingActivity activity, View view) {
        activity._lambda$initListener$1(view);
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void initData();

    @Override
    public native void iniView(Bundle savedInstanceState);

    @Override
    public native void initListener();

    private native void setupLocationIcon();

    private native void initTrafficEnable();

    private native void _lambda$initListener$0(View view);

    private native void _lambda$initListener$1(View view);


    /**
     * AMap calls activate when its location layer is turned on and deactivate when it is turned
     * off; the listener passed in is how fixes reach the map.
     */
    @Override
    public native void activate(LocationSource.OnLocationChangedListener onLocationChangedListener);

    @Override
    public native void deactivate();


    /**
     * Each AMapLocation may carry an error code, so a callback here is not always a usable
     * position.
     */
    @Override
    public native void onLocationChanged(AMapLocation aMapLocation);

    private native void parseAMapLocation(AMapLocation aMapLocation);

    private native void initLocationOptions();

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

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    /**
     * 显示提示信息
     */
    private native void showMissingPermissionDialog();

    /**
     * 启动应用的设置
     */
    private native void startAppSettings();

    private native void checkPermissions(String... permissions);

    private native List<String> findDeniedPermissions(String[] permissions);

    private native boolean verifyPermissions(int[] grantResults);
}
