package com.garmerex.uavmanager.activity.vehicle.route;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.RouteRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.RouteDetailResponse;

/**
 * Route detail screen. Every lifecycle, loading and drawing method is native, so this Java file
 * holds only the fields and the static bridge below.
 */
public class OurRouteDetailActivity extends BaseActivity {
    // The methods of this class are supplied natively through fixHelper.
    static {
        // A static initializer runs before any method of this class is first called, so this
        // registration is in place before any native method here is used.
        fixHelper.fixfunc(new int[]{14682,14683,14684,14685,14686,14687,14688,14689,14690,14691,14692,14693,14694});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    private static final String TAG = OurRouteDetailActivity.class.getSimpleName();
    private TextView mStartLocationTV, mEndLocationTV, mDrivingMileageTV, mThisOilChargeTV, mAverageOilConsumptionTV,
            mRouteMileageTV, mRouteTimeTV, mDrivingScore;
    private TextView mOverSpeedTV, mOverSpeedGradeTV, mFatigueDrivingTV, mFatigueDrivingGradeTV, mUrgentToAccelerateTV,
            mUrgentToAccelerateGradeTV, mSlamTheBrakesTV, mSlamTheBrakesGradeTV,mDleSpeedTV, mDleSpeedGradeTV;
    private ImageView mOverSpeedBar, mFatigueDrivingBar, mUrgentToAccelerateBar, mSlamTheBrakesBar,mDleSpeedBar;

    private MapView mRouteMapView;
    private AMap mRouteAMap;
    private RouteRequestImpl routeRequest;
    private String[] shareWay;

    /**
     * Package-level static bridge into the private drawRouteLine, for nested classes in this
     * package that cannot call the private method themselves.
     */
    static void access$000(OurRouteDetailActivity activity, RouteDetailResponse.RouteDetailResult routeDetail) {
        activity.drawRouteLine(routeDetail);
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initListener();

    @Override
    protected native void initData();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onGuidePress();

    private native  void loadRouteDetail();

    /**
     * 绘制路线
     */
    private native void drawRouteLine(RouteDetailResponse.RouteDetailResult routeDetail) ;

    /**     * 设置评分级别标识     */
    private native  void setRouteBar(int routeScore, TextView textView, ImageView imageView) ;

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onDestroy();
}
