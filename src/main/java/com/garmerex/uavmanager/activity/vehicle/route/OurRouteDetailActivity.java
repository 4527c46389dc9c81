/*
 * initData reads the route that the list screen stored in the RouteParams singleton and fills the
 * summary fields and the five behaviour score rows at once. It then asks the server for the
 * route's GPS points, and the callback comes back through access$000 to drawRouteLine. The AMap
 * MapView is created in iniView with the saved state and then follows the activity's pause,
 * resume, save and destroy. The title-bar guide button opens RouteShareDialog, whose listener
 * builds the shared text from the views filled here.
 */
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
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.response.RouteListResponse;
import com.garmerex.uavmanager.dialog.RouteShareDialog;
import com.garmerex.uavmanager.model.params.RouteParams;
import java.util.ArrayList;
import java.util.List;

/**
 * Route detail screen: the route handed over by the list, its scores, and its line on the map.
 */
public class OurRouteDetailActivity extends BaseActivity {
    // The methods of this class are supplied natively through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{14682,14683,14684,14685,14686,14687,14688,14689,14690,14691,14692,14693,14694});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    private static final String TAG = OurRouteDetailActivity.class.getSimpleName();
    /**
     * Summary fields of the route. The share listener also reads the start, end and route-mileage
     * views back through findViewById.
     */
    private TextView mStartLocationTV, mEndLocationTV, mDrivingMileageTV, mThisOilChargeTV, mAverageOilConsumptionTV,
            mRouteMileageTV, mRouteTimeTV, mDrivingScore;
    /**
     * Each behaviour row has a count text, a grade text and a bar image; setRouteBar fills the
     * grade and the bar from that row's score.
     */
    private TextView mOverSpeedTV, mOverSpeedGradeTV, mFatigueDrivingTV, mFatigueDrivingGradeTV, mUrgentToAccelerateTV,
            mUrgentToAccelerateGradeTV, mSlamTheBrakesTV, mSlamTheBrakesGradeTV,mDleSpeedTV, mDleSpeedGradeTV;
    private ImageView mOverSpeedBar, mFatigueDrivingBar, mUrgentToAccelerateBar, mSlamTheBrakesBar,mDleSpeedBar;

    private MapView mRouteMapView;
    /**
     * Map object taken from mRouteMapView; drawRouteLine adds the polyline to it and moves its
     * camera.
     */
    private AMap mRouteAMap;
    /**
     * Created in initData, so loadRouteDetail can only run after initData has set it.
     */
    private RouteRequestImpl routeRequest;
    private String[] shareWay;

    /**
     * Static bridge that lets the response callback reach the private drawRouteLine.
     */
    static void access$000(OurRouteDetailActivity activity, RouteDetailResponse.RouteDetailResult routeDetail) {
        activity.drawRouteLine(routeDetail);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_our_route_detail;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.route_detail_title));
        // Shows the base class's guide button with the share label; pressing it runs onGuidePress.
        showBaseGuideTV();
        setGuideText(getString(R.string.route_share));
        mRouteMapView = (MapView) findViewById(R.id.route_map_view);
        // MapView must receive onCreate with the saved state before getMap is used; the lifecycle
        // overrides below forward the remaining calls.
        mRouteMapView.onCreate(savedInstanceState);
        mRouteAMap = mRouteMapView.getMap();
        mStartLocationTV = (TextView) findViewById(R.id.route_start_location_tv);
        mEndLocationTV = (TextView) findViewById(R.id.route_end_location_tv);
        mDrivingMileageTV = (TextView) findViewById(R.id.route_driving_mileage_tv);
        mThisOilChargeTV = (TextView) findViewById(R.id.route_this_oil_charge_tv);
        mAverageOilConsumptionTV = (TextView) findViewById(R.id.route_average_oil_consumption_tv);
        mRouteMileageTV = (TextView) findViewById(R.id.route_route_mileage_tv);
        mRouteTimeTV = (TextView) findViewById(R.id.route_route_time_tv);
        mDrivingScore = (TextView) findViewById(R.id.route_driving_score_tv);
        mOverSpeedTV = (TextView) findViewById(R.id.over_speed_tv);
        mOverSpeedGradeTV = (TextView) findViewById(R.id.over_speed_grade_tv);
        mOverSpeedBar = (ImageView) findViewById(R.id.over_speed_bar);
        mFatigueDrivingTV = (TextView) findViewById(R.id.fatigue_driving_tv);
        mFatigueDrivingGradeTV = (TextView) findViewById(R.id.fatigue_driving_grade_tv);
        mFatigueDrivingBar = (ImageView) findViewById(R.id.fatigue_driving_bar);
        mUrgentToAccelerateTV = (TextView) findViewById(R.id.urgent_accelerate_tv);
        mUrgentToAccelerateGradeTV = (TextView) findViewById(R.id.urgent_accelerate_grade_tv);
        mUrgentToAccelerateBar = (ImageView) findViewById(R.id.urgent_accelerate_bar);
        mSlamTheBrakesTV = (TextView) findViewById(R.id.slam_brakes_tv);
        mSlamTheBrakesGradeTV = (TextView) findViewById(R.id.slam_brakes_grade_tv);
        mSlamTheBrakesBar = (ImageView) findViewById(R.id.slam_brakes_bar);
        mDleSpeedTV = (TextView) findViewById(R.id.dle_speed_tv);
        mDleSpeedGradeTV = (TextView) findViewById(R.id.dle_speed_grade_tv);
        mDleSpeedBar = (ImageView) findViewById(R.id.dle_speed_bar);
    }

    @Override
    protected void initListener() {
        // 只有底部的分享引导, 由基类转到 onGuidePress
    }

    @Override
    protected void initData() {
        routeRequest = new RouteRequestImpl();
        // Precondition: the list screen has stored a route in RouteParams before starting this
        // activity. Both initData and loadRouteDetail read that same object.
        RouteListResponse.RouteResult.Routes route = RouteParams.getInstance().getRoutes();
        mStartLocationTV.setText(route.startLocation);
        mEndLocationTV.setText(route.endLocation);
        // Driving mileage and route mileage both show the route's distance string.
        mDrivingMileageTV.setText(route.distance);
        mThisOilChargeTV.setText(route.fuelCosts);
        mAverageOilConsumptionTV.setText(route.gasMileage);
        mRouteMileageTV.setText(route.distance);
        // The time range is shown as the start string, then " ~ ", then the end string.
        mRouteTimeTV.setText(route.startTime + " ~ " + route.endTime);
        mDrivingScore.setText(route.score);
        mOverSpeedTV.setText(route.speeding);
        mFatigueDrivingTV.setText(route.isFatigueDriving);
        mUrgentToAccelerateTV.setText(route.rapidAcceleration);
        mSlamTheBrakesTV.setText(route.brakes);
        mDleSpeedTV.setText(route.idle);
        // Each score string is parsed as an int, and a value that is not a plain integer throws
        // NumberFormatException. Example through setRouteBar: 95 gives the good grade with bar
        // level 9500, 75 gives fair with level 7500, and 59 gives poor with level 5900.
        setRouteBar(Integer.parseInt(route.speedingScore), mOverSpeedGradeTV, mOverSpeedBar);
        setRouteBar(Integer.parseInt(route.isFatigueDrivingScore), mFatigueDrivingGradeTV, mFatigueDrivingBar);
        setRouteBar(Integer.parseInt(route.rapidAccelerationScore), mUrgentToAccelerateGradeTV, mUrgentToAccelerateBar);
        setRouteBar(Integer.parseInt(route.brakesScore), mSlamTheBrakesGradeTV, mSlamTheBrakesBar);
        setRouteBar(Integer.parseInt(route.idleScore), mDleSpeedGradeTV, mDleSpeedBar);
        // The detail request uses the same route from RouteParams and draws the line when the
        // answer arrives.
        loadRouteDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGuidePress() {
        // A new dialog is built on each press. Its listener, OurRouteDetailActivity$2, builds and
        // sends the share text.
        RouteShareDialog dialog = new RouteShareDialog(this);
        dialog.setListener(new OurRouteDetailActivity$2(this));
        dialog.show();
    }

    private  void loadRouteDetail() {
        RouteListResponse.RouteResult.Routes route = RouteParams.getInstance().getRoutes();
        // The detail is identified by the route's start time, end time and obeId; the first
        // argument is passed as null.
        routeRequest.obtainRouteDetail(null, route.startTime, route.endTime, route.obeId, new OurRouteDetailActivity$1(this));
    }

    /**
     * 绘制路线
     */
    private void drawRouteLine(RouteDetailResponse.RouteDetailResult routeDetail) {
        // Nothing is drawn for a missing result or an empty track. This also keeps points.get(0)
        // below from running on an empty list.
        if (routeDetail == null || routeDetail.gpsData == null || routeDetail.gpsData.length == 0) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (RouteDetailResponse.RouteDetailResult.GPSData data : routeDetail.gpsData) {
            // lat and lon arrive as strings and are parsed as doubles; a bad string throws
            // NumberFormatException before anything is drawn.
            points.add(new LatLng(Double.parseDouble(data.lat), Double.parseDouble(data.lon)));
        }
        // A single polyline of width 8 in the primary colour joins the points in the order the
        // server sent them.
        mRouteAMap.addPolyline(new PolylineOptions().addAll(points).color(getResources().getColor(R.color.colorPrimary)).width(8));
        // The camera jumps without animation to the first point at zoom 15, centring the start of
        // the route.
        mRouteAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), 15));
    }

    /**     * 设置评分级别标识     */
    private  void setRouteBar(int routeScore, TextView textView, ImageView imageView) {
        // 分级界线无从得知: 取百分制常用的 90 / 60
        textView.setText(routeScore >= 90 ? R.string.route_grade_good
                : routeScore >= 60 ? R.string.route_grade_fair : R.string.route_grade_poor);
        // 评分条是裁剪图, 级别 0-10000 对应 0-100 分
        imageView.setImageLevel(routeScore * 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so that the map is paused together with the activity.
        mRouteMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so that the map resumes together with the activity.
        mRouteMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the same bundle that iniView later passes to mRouteMapView.onCreate.
        mRouteMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still fully alive.
        mRouteMapView.onDestroy();
        super.onDestroy();
    }
}
