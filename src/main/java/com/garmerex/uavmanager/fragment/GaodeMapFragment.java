/*
 * Map tab built on AMap that shows the user's own position, one marker per bound UAV and an
 * optional no-fly polygon. onCreate registers for EventBus events. After the view is built,
 * initData wires the map and makes this fragment its location source, so AMap calls activate; that
 * starts a location client whose fixes reach onLocationChanged and parseAMapLocation. UAV position
 * reports arrive as ServerMessage events, are converted from GPS coordinates and are drawn into
 * mBindUavMarker. The fields isCreate, isUAVLocate and cameraZoom are shared by the event
 * handlers, the buttons and the camera listener. Tab visibility, not the fragment's own resume,
 * drives the map's onResume and onPause and the permission checks.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.websocket.model.message.ServerMessage;
import com.garmerex.uavmanager.model.entity.RequestNetwork;

import io.github.yavski.fabspeeddial.FabSpeedDial;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import butterknife.ButterKnife;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.garmerex.uavmanager.model.entity.CurrentUAV;
import com.garmerex.uavmanager.utils.ToastUtil;
import java.util.ArrayList;
import java.util.Arrays;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class GaodeMapFragment extends BaseFragment implements
        View.OnClickListener,
        LocationSource,
        AMapLocationListener,
        AMap.OnCameraChangeListener,
        ActivityCompat.OnRequestPermissionsResultCallback {

    //公共静态属性------------------------------------------
    private static final String TAG = "GaodeMapFragment";
    /**
     * The one instance handed out by newInstance; only __clinit__ and newInstance assign it, and
     * nothing here clears it again.
     */
    private static GaodeMapFragment fragment;
    /**
     * Request code given to requestPermissions; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    //定位属性---------------------------------------------
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Listener that AMap passes to activate; it is non-null only between activate and deactivate,
     * and fixes are dropped while it is null.
     */
    private LocationSource.OnLocationChangedListener mLocationChangedListener;
    /**
     * Marker for the user's own position; it is added on the first fix, moved on later fixes and
     * forgotten in onDestroyView.
     */
    private Marker mLocationMarker;
    private String mCurrentCityName;
    /**
     * Latest own fix; it is meaningful only once isLocated is true.
     */
    private double mLatitude;
    private double mLongitude;

    //标识属性-----------------------------------------------
    private Marker mDotMarker;

    //UAV属性
    private Map<String, Marker> mBindUavMarker = new HashMap<>();

    //view属性
    @BindView(R.id.gaodemap)
    public MapView gaodemap;
    private View mapLayout;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.fab_location_me)
    public FloatingActionButton fabUserLoc;
    @BindView(R.id.fab_location_uav)
    public FloatingActionButton fabUAVLoc;
    @BindView(R.id.fab_check)
    public FloatingActionButton fabCheck;
    @BindView(R.id.map_mode)
    public FabSpeedDial mapMode;
    @BindView(R.id.gaodemap_warn_text)
    public TextView warn_text;
    /**
     * Returned by ButterKnife.bind in initView; onDestroyView calls unbind, which nulls the bound
     * view fields.
     */
    public Unbinder unbinder;
    protected View mRootView;
    protected Context context;

    /**
     * Set by the first good fix. Until then the own-location button only shows a toast. The change
     * from false to true moves the camera once.
     */
    boolean isLocated = false;

    /**
     * While true, each report for the current UAV moves the camera to it. The own-location button
     * clears it; the UAV button and a SET_UAV_OK event set it.
     */
    private boolean isUAVLocate = true;
    /**
     * Zoom used by every camera move here. It starts at 20 and then follows whatever zoom the user
     * last settled on.
     */
    private float cameraZoom = 20.0F;
    /**
     * Corners of the no-fly polygon, rebuilt each time showNoFlyZone runs.
     */
    List<DPoint> chengduNoFly;
    /**
     * The polygon while the zone is shown and null otherwise; reports test each UAV position
     * against it.
     */
    Polygon noflyPoly = null;
    boolean noFlyNoneShown = false;

    private enum RouteState {
        routeShow,
        routeClear,
        routeHide;

        RouteState() {
            // never true; only references a class that is not shipped
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    RouteState routeState = RouteState.routeShow;

    /**
     * Map controller taken from gaodemap in initData. Every marker, polygon and camera call goes
     * through it, so none of them may run before initData.
     */
    private AMap mAMap;
    private UiSettings mUiSettings;
    /**
     * Set to read GPS coordinates; it turns each reported UAV position into the coordinates AMap
     * draws in.
     */
    private CoordinateConverter converter;
    /**
     * Records whether gaodemap.onResume was the last call, so onPause is sent only after a
     * matching resume.
     */
    private boolean isResume = false;
    /**
     * True from onCreateView until onDestroyView. It gates the position events, visibility changes
     * and state saving so that none of them touch a map that is not built.
     */
    protected boolean isCreate = false;
    /**
     * 初始化需要申请的权限
     */
    protected String[] needPermissions = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"
    };

    /**
     * Cleared after a denied permission, so later visibility changes stop asking again and stop
     * showing the dialog again.
     */
    private boolean isNeedCheck = true;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{14522, 14523, 14524, 14525, 14526, 14527, 14528, 14529, 14530, 14531, 14532, 14533,
                14534, 14535, 14536, 14537, 14538, 14539, 14540, 14541, 14542, 14543, 14544, 14545, 14546, 14547, 14548,
                14549, 14550, 14551, 14552, 14553});
        // Sets the singleton to null before any newInstance call can read it.
        __clinit__();
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the map-mode menu listener reach the private map.
     */
    static AMap access$000(GaodeMapFragment mapFragment) {
        return mapFragment.mAMap;
    }

    /**
     * Lets the permission dialog's settings button open the app details page.
     */
    static void access$100(GaodeMapFragment mapFragment) {
        mapFragment.startAppSettings();
    }

    static void __clinit__() {
        fragment = null;
    }

    /**
     * Double-checked lazy creation: the first caller builds the fragment under the class lock, and
     * every later caller gets the same object, even after its view has been destroyed.
     */
    public static GaodeMapFragment newInstance() {
        if (fragment == null) {
            synchronized (GaodeMapFragment.class) {
                if (fragment == null)
                    fragment = new GaodeMapFragment();
            }
        }
        return fragment;
    }

    /**
     * Bridges from the listener classes to the private click handlers; the view is passed through
     * unchanged.
     */
    static void access$lambda$0(GaodeMapFragment mapFragment, View view) {
        mapFragment.onLocationMeClick(view);
    }

    static void access$lambda$1(GaodeMapFragment mapFragment, View view) {
        mapFragment.onLocationUavClick(view);
    }

    static void access$lambda$2(GaodeMapFragment mapFragment, View view) {
        mapFragment.onNoFlyZoneClick(view);
    }

    @Subscribe
    public void onEventMainThread(RequestNetwork requestNetwork) {
        // another UAV became current: the camera follows it again
        if (RequestNetwork.SET_UAV_OK.equals(requestNetwork.msg())) {
            isUAVLocate = true;
        }
    }

    /**
     * For each entry in a position report: convert the point, create or move that UAV's marker,
     * follow it if it is the current UAV and following is on, and add a warning if it lies inside
     * the shown polygon. Example: two UAVs, one inside the zone, give one warning and visible
     * text. With no zone shown, no warning is added and the text is hidden.
     */
    @Subscribe
    public void onEventMainThread(ServerMessage message) {
        // Reports that arrive before the view is built, or that carry no position list, are
        // dropped; at that point converter and mAMap may be unset.
        if (!isCreate || message.binduavloc == null) {
            return;
        }
        StringBuilder warn = new StringBuilder();
        for (ServerMessage.Binduavloc loc : message.binduavloc) {
            // Positions arrive as GPS latitude and longitude and are converted first, so the
            // markers line up with the base map.
            DPoint point = converter.coord(new DPoint(loc.lat, loc.lon)).convert();
            LatLng position = new LatLng(point.getLatitude(), point.getLongitude());
            // Markers are looked up by UAV id. The first report for an id adds a titled marker and
            // later reports only move it, so each id has at most one marker.
            Marker marker = mBindUavMarker.get(loc.uavid);
            if (marker == null) {
                mBindUavMarker.put(loc.uavid, mAMap.addMarker(new MarkerOptions().position(position).title(loc.uavid)));
            } else {
                marker.setPosition(position);
            }
            // Only the current UAV's entry moves the camera, and it jumps there without animation
            // at the kept zoom.
            if (isUAVLocate && loc.uavid.equals(CurrentUAV.getInstance().ID())) {
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, cameraZoom));
            }
            // Adds one map_nofly_warn message, filled with the UAV id, for each UAV inside the
            // polygon.
            if (noflyPoly != null && noflyPoly.contains(position)) {
                warn.append(getString(R.string.map_nofly_warn, loc.uavid));
            }
        }
        // The text is replaced on every report, so a UAV that has left the zone loses its warning
        // with the next report; an empty builder hides the view.
        warn_text.setText(warn);
        warn_text.setVisibility(warn.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Before onCreateView the hint is only recorded. Becoming visible resumes the map and, unless
     * a permission was denied, asks for any missing permissions. Becoming hidden pauses the map
     * only if it had been resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreate) {
            return;
        }
        if (isVisibleToUser) {
            gaodemap.onResume();
            isResume = true;
            if (isNeedCheck) {
                checkPermissions(needPermissions);
            }
        } else if (isResume) {
            gaodemap.onPause();
            isResume = false;
        }
    }

    @Override
    protected void initView(View rootView) {
        // mapMode must be bound before its menu is inflated, so binding comes first.
        unbinder = ButterKnife.bind(this, rootView);
        // The context kept here is used by the converter, the location client, the dialogs and the
        // permission checks.
        context = getContext();
        mapMode.inflateMenu(R.menu.menu_map_mode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // paired with unregister in onDestroy
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // The MapView must receive onCreate with the saved state before getMap is used; setting
        // isCreate afterwards opens the event and visibility paths.
        gaodemap.onCreate(savedInstanceState);
        isCreate = true;
        return mRootView;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_gaode_map;
    }

    @Override
    protected void initData() {
        // Order matters: mAMap and mUiSettings must exist before setupLocationIcon turns on
        // my-location, which leads AMap to call activate.
        mAMap = gaodemap.getMap();
        mUiSettings = mAMap.getUiSettings();
        converter = new CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS);
        // Makes onCameraChangeFinish update cameraZoom.
        mAMap.setOnCameraChangeListener(this);
        initTrafficEnable();
        setupLocationIcon();
    }

    @Override
    public void initListener() {
        fab.setOnClickListener(this);
        // The three lambda listeners each send their click to one private handler below.
        fabUserLoc.setOnClickListener(GaodeMapFragment$$Lambda$1.lambdaFactory$(this));
        fabUAVLoc.setOnClickListener(GaodeMapFragment$$Lambda$2.lambdaFactory$(this));
        fabCheck.setOnClickListener(GaodeMapFragment$$Lambda$3.lambdaFactory$(this));
        mapMode.setMenuListener(new GaodeMapFragment$1(this));
    }

    /**
     * Turns following off so later reports stop pulling the camera away, then animates to the last
     * own fix if there is one.
     */
    private void onLocationMeClick(View v) {
        isUAVLocate = false;
        if (isLocated) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), cameraZoom));
        } else {
            ToastUtil.showToast(context, getString(R.string.map_not_located));
        }
    }

    /**
     * Turns following back on. If the current UAV has no marker yet, the camera waits for that
     * UAV's next report, which then moves it.
     */
    private void onLocationUavClick(View v) {
        isUAVLocate = true;
        Marker marker = mBindUavMarker.get(CurrentUAV.getInstance().ID());
        if (marker != null) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), cameraZoom));
        }
    }

    private void onNoFlyZoneClick(View v) {
        // shows or hides the no-fly zone; UAVs inside it are warned of with the next positions
        if (noflyPoly == null) {
            noflyPoly = showNoFlyZone();
        } else {
            // Removing the polygon also hides the warnings at once, instead of waiting for the
            // next report.
            noflyPoly.remove();
            noflyPoly = null;
            warn_text.setVisibility(View.GONE);
        }
    }

    private Polygon showNoFlyZone() {
        // The no-fly zone's coordinates are not in the code: a small square by Chengdu's airport stands in.
        chengduNoFly = Arrays.asList(new DPoint(30.56, 103.93), new DPoint(30.56, 103.98),
                new DPoint(30.60, 103.98), new DPoint(30.60, 103.93));
        // Translucent red fill with a red outline two pixels wide.
        PolygonOptions options = new PolygonOptions().fillColor(0x44FF0000).strokeColor(Color.RED).strokeWidth(2);
        for (DPoint point : chengduNoFly) {
            options.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        // The caller keeps the returned polygon; its contains test drives the warnings.
        return mAMap.addPolygon(options);
    }

    /**
     * Flags are cleared first so that late events and visibility calls return early; then the map
     * is destroyed and the bindings are cleared. Markers and the polygon belong to the destroyed
     * map and are forgotten. The next view starts with no markers and isLocated false, so its
     * first fix recentres the camera.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreate = false;
        isResume = false;
        gaodemap.onDestroy();
        // Must come after gaodemap.onDestroy, because unbind nulls gaodemap.
        unbinder.unbind();
        mBindUavMarker.clear();
        mLocationMarker = null;
        noflyPoly = null;
        isLocated = false;
    }

    /**
     * Only the traffic button uses this listener; each press flips the traffic layer that
     * initTrafficEnable turned on.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            mAMap.setTrafficEnabled(!mAMap.isTrafficEnabled());
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // later camera moves keep the zoom the user chose
        cameraZoom = cameraPosition.zoom;
    }

    /**
     * Makes this fragment the map's location source; turning on my-location then leads AMap to
     * call activate.
     */
    private void setupLocationIcon() {
        mAMap.setLocationSource(this);
        // The built-in locate button is hidden; the own-location button does that job here.
        mUiSettings.setMyLocationButtonEnabled(false);
        mAMap.setMyLocationEnabled(true);
    }

    private void initTrafficEnable() {
        mAMap.setTrafficEnabled(true);
    }

    /**
     * High-accuracy mode, one fix every 2000 ms, with address data so that getCity is filled.
     */
    private void initLocationOptions() {
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mLocationOption.setNeedAddress(true);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The client is built only once per activate/deactivate cycle; a second activate only
        // swaps in the new listener.
        mLocationChangedListener = listener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(context);
            initLocationOptions();
            mLocationClient.setLocationListener(this);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client and nulls it, so the next activate builds a new one.
        mLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that arrive after deactivate, or that are null, are dropped.
        if (mLocationChangedListener != null && aMapLocation != null) {
            // Error code 0 marks a good fix; any other code is logged with its text and changes
            // nothing.
            if (aMapLocation.getErrorCode() == 0) {
                parseAMapLocation(aMapLocation);
            } else {
                Log.e(TAG, "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 解析定位结果
     *
     * @param amapLocation 定位的回调对象
     */
    private void parseAMapLocation(AMapLocation amapLocation) {
        mLatitude = amapLocation.getLatitude();
        mLongitude = amapLocation.getLongitude();
        mCurrentCityName = amapLocation.getCity();
        // Passing the fix to AMap's listener feeds its own location layer; the fragment also keeps
        // a marker of its own.
        mLocationChangedListener.onLocationChanged(amapLocation);
        LatLng position = new LatLng(mLatitude, mLongitude);
        if (mLocationMarker == null) {
            mLocationMarker = mAMap.addMarker(new MarkerOptions().position(position));
        } else {
            mLocationMarker.setPosition(position);
        }
        // Only the first fix moves the camera; later fixes move only the marker, so the user can
        // pan freely.
        if (!isLocated) {
            isLocated = true;
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, cameraZoom));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a created map is asked to save its state.
        if (isCreate) {
            gaodemap.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 检查权限后的回调
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                                  @NonNull String[] permissions,
                                                  @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode != PERMISSON_REQUESTCODE) {
            return;
        }
        // Any single denial shows the settings dialog and stops further automatic checks. A full
        // grant restarts the client if it already exists.
        if (!verifyPermissions(grantResults)) {
            showMissingPermissionDialog();
            isNeedCheck = false;
        } else if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    //权限相关方法
    private void checkPermissions(String... permissions) {
        // Asks only for the permissions that are still missing; if none are missing, nothing is
        // requested and no callback follows.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (!needRequestPermissonList.isEmpty()) {
            requestPermissions(needRequestPermissonList.toArray(new String[0]), PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        // Every permission not yet granted is collected, in the order of the input array.
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 权限检测结果
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty result array counts as granted, because the loop finds no denial.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        // The dialog cannot be cancelled by the back button; its cancel button only dismisses it,
        // and its settings button opens the app details page through access$100.
        new AlertDialog.Builder(context)
                .setTitle(R.string.map_permission_title)
                .setMessage(R.string.map_permission_message)
                .setNegativeButton(R.string.cancel, new GaodeMapFragment$2(this))
                .setPositiveButton(R.string.map_permission_setting, new GaodeMapFragment$3(this))
                .setCancelable(false)
                .show();
    }

    /**
     * Builds a package: URI from this app's package name for the system's app-details screen.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(intent);
    }
}
