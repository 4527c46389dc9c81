/*
 * Map screen that follows the user's own position and, on request, shows the drone's reported
 * position. iniView binds the views, prepares the AMap and registers this activity as its
 * LocationSource; with my-location enabled, the map calls activate, which starts a location
 * client. That client's fixes flow through onLocationChanged into parseAMapLocation, which moves
 * the user's marker. The locate-UAV button asks VehicleTraceRequestImpl for the real-time
 * location, and access$200 is the entry into showUavLocation for code outside this class. onResume
 * checks five runtime permissions; if one is refused, a dialog either finishes the activity or
 * opens the app settings.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.activity.region.RegionActivity;
import com.garmerex.uavmanager.business.http.impl.VehicleTraceRequestImpl;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.util.ArrayList;
import java.util.List;

public class UAVTrackingActivity extends BaseActivity implements View.OnClickListener, LocationSource, AMapLocationListener, ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = "HistoryTrackingActivity";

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


    /**
     * Set in iniView, and every map call below relies on it being non-null, so those calls must
     * run after iniView.
     */
    private AMap mAMap;
    private UiSettings mUiSettings;
    private String mCurrentCityName;
    /**
     * Non-null only between activate and deactivate; while it is null, onLocationChanged drops
     * incoming fixes.
     */
    private LocationSource.OnLocationChangedListener mLocationChangedListener;
    private Marker mLocationMarker;
    /**
     * Created at most once per activate cycle because of the null check in activate; deactivate
     * destroys it and nulls it so the next activate builds a fresh client.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Last successful fix; these coordinates only mean something once isLocated is true.
     */
    private double mLatitude;
    private double mLongitude;
    private Marker mUavMarker;

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always exceeds the 2000 ms window and shows the toast.
     */
    private long exitTime;

    /**
     * Turns true on the first successful fix; it gates the one-time camera jump and the locate-me
     * button.
     */
    boolean isLocated = false;
    private static final int PERMISSON_REQUESTCODE = 0;

    /**
     * Cleared after a permission refusal so later onResume calls stop requesting again, for
     * example after returning from the settings page.
     */
    private boolean isNeedCheck = true;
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
        fixHelper.fixfunc(new int[]{15283, 15284, 15285, 15286, 15287, 15288, 15289, 15290, 15291, 15292, 15293, 15294,
                15295, 15296, 15297, 15298, 15299, 15300, 15301, 15302, 15303, 15304, 15305, 15306, 15307});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridges that let the listener classes reach private members: access$000 serves the
     * map-mode menu, access$100 the settings button, and the lambda bridges the two locate
     * buttons.
     */
    static AMap access$000(UAVTrackingActivity activity) {
        return activity.mAMap;
    }

    static void access$100(UAVTrackingActivity activity) {
        activity.startAppSettings();
    }

    static void access$lambda$0(UAVTrackingActivity activity, View view) {
        activity.onLocationMeClick(view);
    }

    static void access$lambda$1(UAVTrackingActivity activity, View view) {
        activity.onLocationUavClick(view);
    }

    static void access$200(UAVTrackingActivity activity, double latitude, double longitude) {
        activity.showUavLocation(latitude, longitude);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_uav_tracking;
    }

    @Override
    protected void initData() {
        // Creates the request object used by onLocationUavClick, then turns on the traffic layer,
        // which needs mAMap to be set already.
        vehicleTraceRequest = new VehicleTraceRequestImpl();
        initTrafficEnable();
    }

    @Override
    public void iniView(Bundle savedInstanceState) {
        // Views must be bound before mMapView is used. The MapView also needs onCreate with the
        // saved state before getMap and before the lifecycle calls forwarded further down.
        ButterKnife.bind(this);
        setBaseTitleText(getString(R.string.trace_uav_title));
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mUiSettings = mAMap.getUiSettings();
        mMapMode.inflateMenu(R.menu.menu_map_mode);
        // Registers this activity as the location source last, after mAMap and mUiSettings both
        // exist.
        setupLocationIcon();
    }

    @Override
    public void initListener() {
        mFabLocationMe.setOnClickListener(UAVTrackingActivity$$Lambda$1.lambdaFactory$(this));
        mFabLocationUav.setOnClickListener(UAVTrackingActivity$$Lambda$2.lambdaFactory$(this));
        mFabCheck.setOnClickListener(this);
        mFab.setOnClickListener(this);
        mMapMode.setMenuListener(new UAVTrackingActivity$1(this));
    }

    @Override
    public void onClick(View v) {
        // The traffic button flips the current state. Traffic starts on from initTrafficEnable, so
        // the first press turns it off and the next turns it on again. Other ids fall through to
        // the base class.
        if (v.getId() == R.id.fab_check) {
            mAMap.setTrafficEnabled(!mAMap.isTrafficEnabled());
        } else if (v.getId() == R.id.fab) {
            startActivity(new Intent(this, RegionActivity.class));
        } else {
            super.onClick(v);
        }
    }

    private void showUavLocation(double latitude, double longitude) {
        LatLng position = new LatLng(latitude, longitude);
        // The UAV marker is created on the first call and only moved afterwards, so repeated
        // requests never stack markers. The camera animates to zoom 17 on each call.
        if (mUavMarker == null) {
            mUavMarker = mAMap.addMarker(new MarkerOptions().position(position).title(getString(R.string.trace_uav_location)));
        } else {
            mUavMarker.setPosition(position);
        }
        mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 17));
    }

    private void setupLocationIcon() {
        // Hides the built-in my-location button, since the locate-me FAB replaces it, and
        // registers this activity before enabling my-location so the map has a source to activate.
        mAMap.setLocationSource(this);
        mUiSettings.setMyLocationButtonEnabled(false);
        mAMap.setMyLocationEnabled(true);
    }

    private void initTrafficEnable() {
        mAMap.setTrafficEnabled(true);
    }

    private void onLocationMeClick(View view) {
        // Before the first successful fix the stored coordinates are unset, so the user gets a
        // toast instead of a camera move.
        if (isLocated) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 17));
        } else {
            ToastCenter(getString(R.string.trace_not_located));
        }
    }

    private void onLocationUavClick(View view) {
        // The first argument is passed as null. The drone's position comes back through
        // UAVLocationCallBack, which holds this activity.
        vehicleTraceRequest.obtainVehicleRealTimeLocation(null, new UAVLocationCallBack(this));
    }


    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The listener is stored on every call, but the client is only built and started when none
        // exists. Options must be initialized before setLocationOption reads mLocationOption.
        mLocationChangedListener = onLocationChangedListener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            initLocationOptions();
            mLocationClient.setLocationListener(this);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client, then nulls it so a later activate starts a new one.
        mLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means a valid fix; any other code is only logged, and the stored position
        // and isLocated stay as they were.
        if (mLocationChangedListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                parseAMapLocation(aMapLocation);
            } else {
                Log.e(TAG, "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    private void parseAMapLocation(AMapLocation aMapLocation) {
        // Saves the fix and forwards it to the map's listener, then places its own titled marker,
        // created once and moved on later fixes. Only the first fix moves the camera, without
        // animation, so later fixes every two seconds leave the camera wherever the user put it.
        mLatitude = aMapLocation.getLatitude();
        mLongitude = aMapLocation.getLongitude();
        mCurrentCityName = aMapLocation.getCity();
        mLocationChangedListener.onLocationChanged(aMapLocation);
        LatLng position = new LatLng(mLatitude, mLongitude);
        if (mLocationMarker == null) {
            mLocationMarker = mAMap.addMarker(new MarkerOptions().position(position).title(getString(R.string.trace_my_location)));
        } else {
            mLocationMarker.setPosition(position);
        }
        if (!isLocated) {
            isLocated = true;
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17));
        }
    }

    private void initLocationOptions() {
        // High-accuracy mode with a 2000 ms interval gives repeated fixes. Requesting address
        // information is what lets getCity fill mCurrentCityName.
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mLocationOption.setNeedAddress(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        // The MapView needs every lifecycle call forwarded. Permissions are checked on every
        // resume until a refusal clears isNeedCheck.
        super.onResume();
        mMapView.onResume();
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double-press to exit. With exitTime at 10000, a press at 11500 is 1500 ms later, not
        // over 2000, so the activity finishes; a press at 12500 shows the toast again and resets
        // exitTime. Returning true consumes the key so the base class never handles this back
        // press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastCenter(getString(R.string.trace_press_again_exit));
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's request code counts. A single denied permission shows the dialog,
        // while an empty result array passes verifyPermissions and shows nothing.
        if (requestCode == PERMISSON_REQUESTCODE && !verifyPermissions(grantResults)) {
            showMissingPermissionDialog();
            isNeedCheck = false;
        }
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        // Not cancelable, so the user must choose between leaving (UAVTrackingActivity$2) and
        // opening settings (UAVTrackingActivity$3).
        new AlertDialog.Builder(this)
                .setTitle(R.string.trace_permission_title)
                .setMessage(R.string.trace_permission_message)
                .setNegativeButton(R.string.cancel, new UAVTrackingActivity$2(this))
                .setPositiveButton(R.string.trace_permission_setting, new UAVTrackingActivity$3(this))
                .setCancelable(false)
                .show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's name targets its own details page rather than the
        // general settings list.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    private void checkPermissions(String... permissions) {
        // Only still-denied permissions are requested; if every one is granted, no request is made
        // and no callback follows.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (!needRequestPermissonList.isEmpty()) {
            ActivityCompat.requestPermissions(this, needRequestPermissonList.toArray(new String[0]), PERMISSON_REQUESTCODE);
        }
    }

    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    private boolean verifyPermissions(int[] grantResults) {
        // Returns false at the first non-granted result and true for an empty array.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
