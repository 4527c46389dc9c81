/*
 * Shows fuel use for the UAV whose id arrives in the launching intent. It displays last week's
 * distance, mileage and cost, the per-day values in two horizontal lists, and a line chart of
 * daily fuel costs. The first query goes through OilDetectionActivity$1, which also sets the week
 * range, and the previous and next buttons shift that range by seven days and query it through
 * OilDetectionActivity$2. Both callbacks write into this activity through the static access
 * methods and end in refreshView. Without an id, a no-device panel opens DeviceScanActivity, and
 * the guide text opens the oil price settings.
 */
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
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.device.DeviceScanActivity;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;
import com.garmerex.uavmanager.utils.view.LineChartView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class OilDetectionActivity extends BaseActivity {

    private static final String TAG = OilDetectionActivity.class.getSimpleName();
    /**
     * Request code for the device scan, matched again in onActivityResult.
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
     * Holds the day entries shared by both adapters and the chart. The callbacks replace the whole
     * list rather than editing it.
     */
    private List<OilTendencyValue> mData = new ArrayList<>();

    /**
     * Current week bounds in the yyyy-MM-dd form that onClick parses. They stay empty until the
     * first reply that has days, so the week buttons do nothing before then.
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
        // access$000, access$100 and access$200 give the callbacks the views for last week's
        // distance, mileage and cost.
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

    static List access$700(OilDetectionActivity activity,
            OilDetectionResponse.OilDetectionValues.WeekFuelCost[] dayFuelCosts) {
        // access$700 and access$900 route the two response shapes to the matching
        // getTendencyWeekData overload, and access$800 triggers refreshView.
        return activity.getTendencyWeekData(dayFuelCosts);
    }

    static void access$800(OilDetectionActivity activity) {
        activity.refreshView();
    }

    static List access$900(OilDetectionActivity activity, OilWeekResponse.Result weekFuelCostData) {
        return activity.getTendencyWeekData(weekFuelCostData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_oil_detection;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.oil_detection_title));
        // Turns on the guide text in the title bar and labels it for price settings. A press on it
        // arrives in onGuidePress.
        showBaseGuideTV();
        setGuideText(getString(R.string.oil_price_setting));
        mOilChargeList = (RecyclerView) findViewById(R.id.oil_charge_list);
        mWeekList = (RecyclerView) findViewById(R.id.week_list);
        mLineChartContainer = (FrameLayout) findViewById(R.id.line_chart_container);
        mDrivingMileageTV = (TextView) findViewById(R.id.driving_mileage_tv);
        mAverageOilConsumption = (TextView) findViewById(R.id.average_oil_consumption);
        mWeekOilChargeTV = (TextView) findViewById(R.id.week_oil_charge_tv);
        mWeekTimeTV = (TextView) findViewById(R.id.week_time_tv);
        mNotDeviceContainer = (LinearLayout) findViewById(R.id.not_device_container);
        btnPreWeek = (Button) findViewById(R.id.btn_pre_week);
        btnNextWeek = (Button) findViewById(R.id.btn_next_week);
        // 两个列表各用自己的列表: setData 会先清空适配器手里的列表
        mOilChargeWeekAdapter = new OilChargeWeekAdapter(this, new ArrayList<OilTendencyValue>());
        mOilTendencyAdapter = new OilTendencyAdapter(this, new ArrayList<OilTendencyValue>());
        // Both lists scroll horizontally, with one item per day.
        mOilChargeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mOilChargeList.setAdapter(mOilChargeWeekAdapter);
        mWeekList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mWeekList.setAdapter(mOilTendencyAdapter);
    }

    @Override
    protected void initListener() {
        btnPreWeek.setOnClickListener(this);
        btnNextWeek.setOnClickListener(this);
        mNotDeviceContainer.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        oilDetectionRequest = new OilDetectionRequestImpl();
        // No id means no bound device, so the panel is shown and no query is sent.
        if (TextUtils.isEmpty(getIntent().getStringExtra(Contacts.UAV_ID_KEY))) {
            mNotDeviceContainer.setVisibility(View.VISIBLE);
            return;
        }
        loadOilDetectionData();
    }

    @Override
    protected void onGuidePress() {
        animActivity(new Intent(this, OilChargeSelectActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than cancelled hides the panel and reruns the first query with the id
        // from the intent.
        if (requestCode == BIND_DEVICE_REQUEST_CODE && resultCode != RESULT_CANCELED) {
            mNotDeviceContainer.setVisibility(View.GONE);
            loadOilDetectionData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.not_device_container) {
            startActivityForResult(new Intent(this, DeviceScanActivity.class), BIND_DEVICE_REQUEST_CODE);
        } else if (id == R.id.btn_pre_week || id == R.id.btn_next_week) {
            // 前后移动一周
            int days = id == R.id.btn_pre_week ? -7 : 7;
            // The pattern must match the strings stored in currentStartTime and currentEndTime.
            // Locale.US keeps the date format from depending on the device's language settings.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
            // If either bound fails to parse, including the initial empty strings, the click is
            // dropped without a message.
            try {
                start.setTime(format.parse(currentStartTime));
                end.setTime(format.parse(currentEndTime));
            } catch (ParseException e) {
                return;
            }
            // Calendar rolls over months and years. For example, moving back seven days from the
            // third of a month lands near the end of the previous month.
            start.add(Calendar.DAY_OF_MONTH, days);
            end.add(Calendar.DAY_OF_MONTH, days);
            // The fields are updated before the reply arrives. If the query then fails, the range
            // stays shifted while the shown text and data keep the old week.
            currentStartTime = format.format(start.getTime());
            currentEndTime = format.format(end.getTime());
            requestOilTendencyData(currentStartTime, currentEndTime);
        } else {
            super.onClick(v);
        }
    }

    private void loadOilDetectionData() {
        DialogUtils.showWaitingDialog(this);
        oilDetectionRequest.obtainOilDetection(null, getIntent().getStringExtra(Contacts.UAV_ID_KEY), new OilDetectionActivity$1(this));
    }

    private void refreshView() {
        mOilChargeWeekAdapter.setData(mData);
        mOilTendencyAdapter.setData(mData);
        // The chart values are the daily fuel-cost strings in list order. The container's first
        // child must be a LineChartView, or the cast throws.
        List<String> costs = new ArrayList<>();
        for (OilTendencyValue value : mData) {
            costs.add(value.getFuelCosts());
        }
        ((LineChartView) mLineChartContainer.getChildAt(0)).setData(costs);
    }

    private void requestOilTendencyData(String weekStart, String weekEnd) {
        DialogUtils.showWaitingDialog(this);
        // The dates are sent as the yyyy-MM-dd strings held in the fields.
        oilDetectionRequest.queryOilWeek(null, weekStart, weekEnd, new OilDetectionActivity$2(this));
    }

    private List<OilTendencyValue> getTendencyWeekData(OilDetectionResponse.OilDetectionValues.WeekFuelCost[] dayFuelCosts) {
        List<OilTendencyValue> list = new ArrayList<>();
        // The null check sits in the loop condition, so a null array gives an empty list.
        for (int i = 0; dayFuelCosts != null && i < dayFuelCosts.length; i++) {
            list.add(new OilTendencyValue(dayFuelCosts[i].week, dayFuelCosts[i].fuelCosts));
        }
        return list;
    }

    private List<OilTendencyValue> getTendencyWeekData(OilWeekResponse.Result weekFuelCostData) {
        List<OilTendencyValue> list = new ArrayList<>();
        // A null result and a null day array both give an empty list.
        for (int i = 0; weekFuelCostData != null && weekFuelCostData.weekfuelCosts != null
                && i < weekFuelCostData.weekfuelCosts.length; i++) {
            OilWeekResponse.Result.WeekFuelCost cost = weekFuelCostData.weekfuelCosts[i];
            list.add(new OilTendencyValue(cost.week, cost.fuelCosts));
        }
        return list;
    }

}
