package com.garmerex.uavmanager.activity.vehicle.oil;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.OilChargeWeekAdapter;
import com.garmerex.uavmanager.adapter.OilTendencyAdapter;
import com.garmerex.uavmanager.business.http.impl.OilDetectionRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.OilDetectionResponse;
import com.garmerex.uavmanager.business.http.model.response.OilWeekResponse;
import com.garmerex.uavmanager.model.entity.OilTendencyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Fuel screen with a weekly view. Its callbacks read and replace the week bounds and the chart
 * data through the access$ methods below.
 */
public class OilDetectionActivity extends BaseActivity {

    private static final String TAG = OilDetectionActivity.class.getSimpleName();
    /**
     * Same value, 102, as in VehicleInspectionActivity. An activity receives results only for
     * requests it started, so the shared value is harmless.
     */
    private static final int BIND_DEVICE_REQUEST_CODE = 102;

    private RecyclerView mOilChargeList;
    private RecyclerView mWeekList;
    private FrameLayout mLineChartContainer;
    private TextView mDrivingMileageTV;
    private TextView mAverageOilConsumption;
    private TextView mWeekOilChargeTV;
    private TextView mWeekTimeTV;
    private LinearLayout mNotDeviceContainer;
    private Button btnNextWeek;
    private Button btnPreWeek;

    private OilChargeWeekAdapter mOilChargeWeekAdapter;
    private OilTendencyAdapter mOilTendencyAdapter;
    /**
     * Starts as an empty list, not null. access$602 swaps in a whole new list, so a reference
     * taken earlier through access$600 can go stale.
     */
    private List<OilTendencyValue> mData = new ArrayList<>();

    /**
     * Both bounds start empty, and the callbacks overwrite them through access$302 and access$402.
     */
    private String currentStartTime = "";
    private String currentEndTime = "";

    private OilDetectionRequestImpl oilDetectionRequest;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{15888, 15889, 15890, 15891, 15892, 15893, 15894, 15895, 15896, 15897, 15898, 15899,
                15900});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the request callback classes.
    static TextView access$000(OilDetectionActivity activity) {
        return activity.mDrivingMileageTV;
    }

    static TextView access$100(OilDetectionActivity activity) {
        return activity.mAverageOilConsumption;
    }

    static TextView access$200(OilDetectionActivity activity) {
        return activity.mWeekOilChargeTV;
    }

    static String access$300(OilDetectionActivity activity) {
        return activity.currentStartTime;
    }

    static String access$302(OilDetectionActivity activity, String value) {
        // Returns the stored value, like the other setters, so the caller can chain the
        // assignment.
        activity.currentStartTime = value;
        return value;
    }

    static String access$400(OilDetectionActivity activity) {
        return activity.currentEndTime;
    }

    static String access$402(OilDetectionActivity activity, String value) {
        activity.currentEndTime = value;
        return value;
    }

    static TextView access$500(OilDetectionActivity activity) {
        return activity.mWeekTimeTV;
    }

    static List access$600(OilDetectionActivity activity) {
        return activity.mData;
    }

    static List access$602(OilDetectionActivity activity, List value) {
        activity.mData = value;
        return value;
    }

    /**
     * There are two overloads of getTendencyWeekData: one for the per-day array of the detection
     * response, one for the week result. access$700 and access$900 keep them apart by argument
     * type.
     */
    static List access$700(OilDetectionActivity activity,
            OilDetectionResponse.OilDetectionValues.WeekFuelCost[] dayFuelCosts) {
        return activity.getTendencyWeekData(dayFuelCosts);
    }

    /**
     * refreshView is private, so the callbacks reach it through this method.
     */
    static void access$800(OilDetectionActivity activity) {
        activity.refreshView();
    }

    static List access$900(OilDetectionActivity activity, OilWeekResponse.Result weekFuelCostData) {
        return activity.getTendencyWeekData(weekFuelCostData);
    }

    /**
     * Every method below is native. Its body comes from the binding in the static block, so names
     * and signatures must stay unchanged.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initListener();

    @Override
    protected native void initData();

    @Override
    protected native void onGuidePress();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    private native void loadOilDetectionData();

    private native void refreshView();

    private native void requestOilTendencyData(String weekStart, String weekEnd);

    private native List<OilTendencyValue> getTendencyWeekData(OilDetectionResponse.OilDetectionValues.WeekFuelCost[] dayFuelCosts);

    private native List<OilTendencyValue> getTendencyWeekData(OilWeekResponse.Result weekFuelCostData);

}
