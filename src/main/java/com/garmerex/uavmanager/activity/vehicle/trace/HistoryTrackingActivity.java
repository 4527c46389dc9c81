/*
 * A map screen that draws a flown track (a HistoryEntity), a work region (a RegionEntity), or
 * both, on an AMap MapView; both arrive as serializable intent extras. iniView binds the views
 * with ButterKnife and takes the map from the MapView. initData then reads the extras and draws
 * them, and the check button clears the map and runs initData again to redraw. The locate button
 * makes a one-shot location request and marks the device's position. The MapView's lifecycle calls
 * are forwarded from the activity's own.
 */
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
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;
import butterknife.ButterKnife;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.garmerex.uavmanager.activity.region.RegionActivity;
import java.util.ArrayList;

public class HistoryTrackingActivity extends BaseActivity implements View.OnClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = "HistoryTrackingActivity";
    /**
     * onRequestPermissionsResult matches this code to recognise this screen's own permission
     * request.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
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
    protected String[] needPermissions = new String[0];

    /**
     * 判断是否需要检测
     */
    private boolean isNeedCheck = true;
    /**
     * Coordinates from the last successful location fix. They stay 0 until a fix succeeds.
     */
    private double mLatitude;
    private double mLongitude;
    private CoordinateConverter converter;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private RegionEntity region;
    private HistoryEntity history;
    private UiSettings mUiSettings;
    /**
     * The launching screen's tag, taken from the parentTAG extra. onKeyDown compares it with
     * RegionActivity.TAG.
     */
    private String parentTAG;

    static {
        fixHelper.fixfunc(new int[]{15401, 15402, 15403, 15404, 15405, 15406, 15407, 15408, 15409, 15410, 15411, 15412,
                15413, 15414, 15415, 15416, 15417, 15418, 15419, 15420});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static bridges let FabMenuListener, the dialog listeners and InitListenerClickListener
     * reach members that are private or not otherwise exposed.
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
    protected int initLayoutId() {
        return R.layout.activity_history_tracking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniView(Bundle savedInstanceState) {
        // Binding must run first because mMapView is null until ButterKnife fills it.
        // MapView.onCreate must run before getMap.
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(true);
        // The item ids of this menu are the ones FabMenuListener.showMapType switches on.
        mMapMode.inflateMenu(R.menu.menu_map_mode);
    }

    @Override
    protected void initData() {
        // The check button also calls this method after the map has been cleared, so everything it
        // draws is rebuilt from the intent extras each time.
        parentTAG = getIntent().getStringExtra("parentTAG");
        region = (RegionEntity) getIntent().getSerializableExtra("region");
        history = (HistoryEntity) getIntent().getSerializableExtra("history");
        // The title is the region's name when a region is given, and the generic history title
        // otherwise.
        setBaseTitleText(region != null ? region.getAzureRegionSetName() : getString(R.string.history_tracking_title));
        if (history != null) {
            showRoute();
        }
        if (region != null) {
            showRegion();
        }
    }

    @Override
    public void initListener() {
        // Both buttons use the same listener type, which forwards to onInitListenerClick, where
        // the view id chooses the action.
        mFab.setOnClickListener(InitListenerClickListener.lambdaFactory$(this));
        mFabCheck.setOnClickListener(InitListenerClickListener.lambdaFactory$(this));
        mMapMode.setMenuListener(new FabMenuListener(this));
    }

    private void setupLocationIcon() {
        // 定位一次, 在地图上标出本机位置
        if (mLocationClient == null) {
            // The client is built on the first press only and reused afterwards. With
            // setOnceLocation(true), each call to startLocation delivers a single fix.
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption().setOnceLocation(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.setLocationListener(location -> {
                // A failed fix only shows the SDK's error text, and any earlier marker and
                // coordinates stay as they were.
                if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    Toast.makeText(this, location.getErrorInfo(), Toast.LENGTH_SHORT).show();
                    return;
                }
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
                LatLng me = new LatLng(mLatitude, mLongitude);
                // Adds the marker on the first fix and moves it on later fixes.
                if (mLocationMarker == null) {
                    mLocationMarker = mAMap.addMarker(new MarkerOptions().position(me).title(getString(R.string.my_location)));
                } else {
                    mLocationMarker.setPosition(me);
                }
                mAMap.moveCamera(CameraUpdateFactory.newLatLng(me));
            });
        }
        mLocationClient.startLocation();
    }

    private void onInitListenerClick(View v) {
        if (v.getId() == R.id.fab) {
            setupLocationIcon();
        } else if (v.getId() == R.id.fab_check) {
            // 回到航迹或地块
            mAMap.clear();
            // mAMap.clear also removes the location marker, so the stale reference is dropped and
            // the next fix adds a new marker.
            mLocationMarker = null;
            initData();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView saves its state into the same bundle, and its onCreate call in iniView
        // receives that state back.
        mMapView.onSaveInstanceState(outState);
    }

    private void showRegion() {
        // 地块边界、障碍物与规划航点
        List<LatLng> edge = toLatLng(region.getArea() == null ? null : region.getArea().getEdge());
        // A null area gives an empty edge list. Obstacles are drawn as filled polygons and
        // waypoints as a polyline.
        mAMap.addPolygon(new PolygonOptions().addAll(edge).strokeColor(getResources().getColor(R.color.colorPrimary))
                .fillColor(getResources().getColor(R.color.history_region_fill)));
        if (region.getArea() != null && region.getArea().getObstacle() != null) {
            for (List<List<Double>> obstacle : region.getArea().getObstacle()) {
                mAMap.addPolygon(new PolygonOptions().addAll(toLatLng(obstacle))
                        .fillColor(getResources().getColor(R.color.history_region_obstacle)));
            }
        }
        if (region.getWaypoint() != null) {
            mAMap.addPolyline(new PolylineOptions().addAll(toLatLng(region.getWaypoint().getPoint()))
                    .color(getResources().getColor(R.color.colorAccent)));
        }
        // The camera centres on the first edge vertex at zoom level 16 and does not fit the whole
        // region.
        if (!edge.isEmpty()) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(edge.get(0), 16));
        }
    }

    private void showRoute() {
        // 航迹点是 [经度, 纬度]
        List<LatLng> line = new ArrayList<>();
        // For example, a route entry of {116.40, 39.90} becomes LatLng(39.90, 116.40). A null
        // route gives no points.
        for (int i = 0; history.getRoute() != null && i < history.getRoute().length; i++) {
            line.add(new LatLng(history.getRoute()[i][1], history.getRoute()[i][0]));
        }
        // An empty track draws nothing and leaves the camera where it was.
        if (line.isEmpty()) {
            return;
        }
        mAMap.addPolyline(new PolylineOptions().addAll(line).color(getResources().getColor(R.color.colorPrimary)).width(8));
        // When the track has a single point, the start and end markers sit on the same spot.
        mAMap.addMarker(new MarkerOptions().position(line.get(0)).title(getString(R.string.history_start)));
        mAMap.addMarker(new MarkerOptions().position(line.get(line.size() - 1)).title(getString(R.string.history_end)));
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(line.get(0), 16));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // After a refusal isNeedCheck stays false for the life of this instance, so coming back
        // from the settings page does not ask again.
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    @Override
    protected void onDestroy() {
        // The location client exists only if the locate button has been pressed.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 作业区域页打开本页时已关闭自己, 返回时重新打开它
        if (keyCode == KeyEvent.KEYCODE_BACK && RegionActivity.TAG.equals(parentTAG)) {
            animActivity(new Intent(this, RegionActivity.class));
            finish();
            // Returning true consumes the back key, so the base handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private long exitTime;

    private void checkPermissions(String... permissions) {
        List<String> denied = findDeniedPermissions(permissions);
        // Nothing is requested when every listed permission is already granted.
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSON_REQUESTCODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single refusal among the results is enough to show the dialog. An empty grantResults
        // array counts as all granted in verifyPermissions.
        if (requestCode == PERMISSON_REQUESTCODE && !verifyPermissions(grantResults)) {
            showMissingPermissionDialog();
            isNeedCheck = false;
        }
    }

    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void showMissingPermissionDialog() {
        // The dialog cannot be cancelled, so the user must choose: cancel closes this screen, and
        // the positive button opens the app's settings page.
        new AlertDialog.Builder(this).setMessage(R.string.permission_dangerous_refused)
                .setNegativeButton(R.string.cancel, new CancelDialogClickListener(this))
                .setPositiveButton(R.string.vehicle_setting, new ConfirmDialogClickListener(this))
                .setCancelable(false).show();
    }

    private void startAppSettings() {
        // Opens the system details page for this package, where the user can grant permissions by
        // hand.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
    }

    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * [[经度, 纬度], ...] 转为地图坐标
     */
    private static List<LatLng> toLatLng(List<List<Double>> points) {
        List<LatLng> list = new ArrayList<>();
        // Null input gives an empty list. Each inner list needs at least two entries, or get(1)
        // throws.
        for (int i = 0; points != null && i < points.size(); i++) {
            list.add(new LatLng(points.get(i).get(1), points.get(i).get(0)));
        }
        return list;
    }
}
