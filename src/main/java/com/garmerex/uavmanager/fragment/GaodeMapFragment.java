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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Map screen that serves as its own location source, location listener, camera listener and
 * permission callback. Nearly every method body is native and is bound in the static block below.
 */
public class GaodeMapFragment extends BaseFragment implements
        View.OnClickListener,
        LocationSource,
        AMapLocationListener,
        AMap.OnCameraChangeListener,
        ActivityCompat.OnRequestPermissionsResultCallback {

    //公共静态属性------------------------------------------
    private static final String TAG = "GaodeMapFragment";
    /**
     * Shared instance returned by newInstance. It starts null, so the first newInstance call
     * creates it.
     */
    private static GaodeMapFragment fragment;
    private static final int PERMISSON_REQUESTCODE = 0;
    //定位属性---------------------------------------------
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private LocationSource.OnLocationChangedListener mLocationChangedListener;
    private Marker mLocationMarker;
    private String mCurrentCityName;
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
    public Unbinder unbinder;
    protected View mRootView;
    protected Context context;

    boolean isLocated = false;

    private boolean isUAVLocate = true;
    private float cameraZoom = 20.0F;
    List<DPoint> chengduNoFly;
    Polygon noflyPoly = null;
    boolean noFlyNoneShown = false;

    /**
     * Route display state. The constructor runs once for each of the three constants when the enum
     * is first used.
     */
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

    private AMap mAMap;
    private UiSettings mUiSettings;
    private CoordinateConverter converter;
    private boolean isResume = false;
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

    private boolean isNeedCheck = true;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{14522, 14523, 14524, 14525, 14526, 14527, 14528, 14529, 14530, 14531, 14532, 14533,
                14534, 14535, 14536, 14537, 14538, 14539, 14540, 14541, 14542, 14543, 14544, 14545, 14546, 14547, 14548,
                14549, 14550, 14551, 14552, 14553});
        // Runs after fixfunc. Both finish before any caller can reach newInstance, so fragment is
        // always null on first use.
        __clinit__();
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridge so the nested listener classes, which hold only a fragment reference, can read
     * the private map.
     */
    static AMap access$000(GaodeMapFragment mapFragment) {
        return mapFragment.mAMap;
    }

    /**
     * Static bridge to the private startAppSettings for the same nested classes.
     */
    static void access$100(GaodeMapFragment mapFragment) {
        mapFragment.startAppSettings();
    }

    static void __clinit__() {
        fragment = null;
    }

    /**
     * Every call returns the same fragment. The second null check inside the lock keeps two
     * threads that both saw null from creating two instances.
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
     * Static bridges that let code outside this class reach the private click bodies.
     */
    static void access$lambda$0(GaodeMapFragment mapFragment, View view) {
        mapFragment._lambda$initListener$0(view);
    }

    static void access$lambda$1(GaodeMapFragment mapFragment, View view) {
        mapFragment._lambda$initListener$1(view);
    }

    static void access$lambda$2(GaodeMapFragment mapFragment, View view) {
        mapFragment._lambda$initListener$2(view);
    }

    /**
     * With no threadMode set, EventBus calls this on the thread that posts the RequestNetwork
     * event.
     */
    @Subscribe
    public native void onEventMainThread(RequestNetwork requestNetwork);

    /**
     * The same delivery rule applies to ServerMessage. EventBus picks between the two overloads by
     * the class of the posted event.
     */
    @Subscribe
    public native void onEventMainThread(ServerMessage message);

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    @Override
    protected native void initView(View rootView);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    protected native int initLayoutId();

    @Override
    protected native void initData();

    @Override
    public native void initListener();

    private native void _lambda$initListener$0(View v);

    private native void _lambda$initListener$1(View v);

    private native void _lambda$initListener$2(View v);

    private native Polygon showNoFlyZone();

    @Override
    public native void onDestroyView();

    @Override
    public native void onClick(View v);

    @Override
    public native void onCameraChange(CameraPosition cameraPosition);

    @Override
    public native void onCameraChangeFinish(CameraPosition cameraPosition);

    private native void setupLocationIcon();

    private native void initTrafficEnable();

    private native void initLocationOptions();

    /**
     * 激活定位
     */
    @Override
    public native void activate(LocationSource.OnLocationChangedListener listener);

    /**
     * 停止定位
     */
    @Override
    public native void deactivate();

    /**
     * AMapLocationClient calls this for every fix, failed ones included.
     * AMapLocation.getErrorCode() is 0 only on success.
     */
    @Override
    public native void onLocationChanged(AMapLocation aMapLocation);

    /**
     * 解析定位结果
     *
     * @param amapLocation 定位的回调对象
     */
    private native void parseAMapLocation(AMapLocation amapLocation);

    @Override
    public native void onSaveInstanceState(Bundle outState);

    @Override
    public native void onDestroy();

    /**
     * 检查权限后的回调
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public native void onRequestPermissionsResult(int requestCode,
                                                  @NonNull String[] permissions,
                                                  @NonNull int[] grantResults);

    //权限相关方法
    private native void checkPermissions(String... permissions);

    /**
     * 获取权限集中需要申请权限的列表
     */
    private native List<String> findDeniedPermissions(String[] permissions);

    /**
     * 权限检测结果
     */
    private native boolean verifyPermissions(int[] grantResults);

    /**
     * 显示提示信息
     */
    private native void showMissingPermissionDialog();

    private native void startAppSettings();
}
