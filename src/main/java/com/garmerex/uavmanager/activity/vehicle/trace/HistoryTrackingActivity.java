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
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.Marker;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.activity.region.model.RegionEntity;
import com.garmerex.uavmanager.sortlistview.model.HistoryEntity;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.util.List;

/**
 * Map screen that also receives runtime-permission results through ActivityCompat's callback
 * interface.
 */
public class HistoryTrackingActivity extends BaseActivity implements View.OnClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = "HistoryTrackingActivity";
    /**
     * Permission request code. It must be non-negative for ActivityCompat, and the same value
     * comes back in onRequestPermissionsResult.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * The bound fields are package-private because HistoryTrackingActivity_ViewBinding assigns
     * them directly. Making any of them private breaks that class.
     */
    @BindView(R.id.fab_check)
    FloatingActionButton mFabCheck;
    @BindView(R.id.gaodemap)
    MapView mMapView;
    @BindView(R.id.map_mode)
    FabSpeedDial mMapMode;
    @BindView(R.id.fab)
    FloatingActionButton mFab;
    //定位相关
    private Marker mLocationMarker;
    private AMap mAMap;
    /**
     * Empty array rather than null, so code looping over it never hits a null reference.
     */
    protected String[] needPermissions = new String[0];

    /**
     * 判断是否需要检测
     */
    private boolean isNeedCheck = true;
    private double mLatitude;
    private double mLongitude;
    private CoordinateConverter converter;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private RegionEntity region;
    private HistoryEntity history;
    private UiSettings mUiSettings;
    private String parentTAG;

    static {
        fixHelper.fixfunc(new int[]{15401, 15402, 15403, 15404, 15405, 15406, 15407, 15408, 15409, 15410, 15411, 15412,
                15413, 15414, 15415, 15416, 15417, 15418, 15419, 15420});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-level bridges so listeners in this package reach the private map, the settings
     * launcher and the click handler.
     */
    static AMap getMap(HistoryTrackingActivity activity) {
        return activity.mAMap;
    }

    static void openAppSettings(HistoryTrackingActivity activity) {
        activity.startAppSettings();
    }

    static void dispatchInitListenerClick(HistoryTrackingActivity activity, View view) {
        activity.onInitListenerClick(view);
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    public native void initListener();

    private native void setupLocationIcon();

    /**
     * Private; the listener classes reach it only through dispatchInitListenerClick.
     */
    private native void onInitListenerClick(View v);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    private native void showRegion();

    private native void showRoute();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    private long exitTime;

    private native void checkPermissions(String... permissions);

    @Override
    public native void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] paramArrayOfInt);

    private native boolean verifyPermissions(int[] grantResults);

    private native void showMissingPermissionDialog();

    private native void startAppSettings();

    private native List<String> findDeniedPermissions(String[] permissions);
}
