/*
 * Shows the tire status of the four wheels: the front and rear pressure ranges, the highest
 * temperature, and for each wheel a pressure text, a temperature text and an icon coloured by
 * grade. initData loads a snapshot. refreshTireDataView first stores the limits through
 * saveTireSetData, using the server's values when present and the local ones otherwise, and then
 * grades each wheel. Pushed TireWarningWPMessage events update a single wheel. The guide button
 * opens TirePressureSetActivity, and a successful result is stored and the data reloaded.
 */
package com.garmerex.uavmanager.activity.vehicle.tire;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.TirePressureRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.TirePressureResponse;
import com.garmerex.uavmanager.business.websocket.model.message.TireWarningWPMessage;

import org.greenrobot.eventbus.Subscribe;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.garmerex.uavmanager.utils.contacts.SharedPreferencesKey;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;
import org.greenrobot.eventbus.EventBus;

public class TirePressuremonitorActivity extends BaseActivity {
    // The methods of this class are supplied natively through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{15787,15788,15789,15790,15791,15792,15793,15794,15795,15796,15797,15798,15799,15800,15801,15802,15803,15804,15805,15806,15807,15808,15809,15810,15811,15812,15813,15814,15815});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    private static final String TAG = "TirePressureMonitorActivity";
    /**
     * Grade codes: 5 is fault, 6 is normal and 7 is no data; gradeColor and the choice of icon
     * branch on them.
     */
    public static final int TIRE_EXCEPTION_GRADE = 5;
    public static final int TIRE_NORMAL_GRADE = 6;
    public static final int TIRE_EMPTY_GRADE = 7;
    /**
     * Wheel positions 1 to 4 used by wheel(); any other number also falls to the back-right wheel
     * there.
     */
    public static final int FRONT_LEFT_TIRE = 1;
    public static final int FRONT_RIGHT_TIRE = 2;
    public static final int BACK_LEFT_TIRE = 3;
    public static final int BACK_RIGHT_TIRE = 4;
    //--tire information
    private TextView mFrontTireRangeTV, mBackTireRangeTV;
    /**
     * Pressure and temperature texts for each wheel; wheel() groups each pair with its icon.
     */
    private TextView mFrontLeftTireTV, mFrontLeftTemTV, mFrontRightTireTV, mFrontRightTemTV;
    private TextView mBackLeftTireTV, mBackLeftTemTV, mBackRightTireTV, mBackRightTemTV;
    private TextView mHighestTemTV;
    private ImageView mFrontLeftIcon, mFrontRightIcon, mBackLeftIcon, mBackRightIcon;
    /**
     * Request code for the settings screen; onActivityResult also requires that screen's result
     * code.
     */
    private final static int TIRE_SET_REQUEST_CODE = 105;
    private TirePressureRequestImpl tirePressureRequest;

    static void access$000(TirePressuremonitorActivity activity, TirePressureResponse.TirePressureValues tirePressureValues) {
        activity.refreshTireDataView(tirePressureValues);
    }

    static Button access$100(TirePressuremonitorActivity activity) {
        return activity.mGuideBtn;
    }

    static Button access$200(TirePressuremonitorActivity activity) {
        return activity.mGuideBtn;
    }

    static Button access$300(TirePressuremonitorActivity activity) {
        return activity.mGuideBtn;
    }

    /**
     * Bridge from the push runnable to the private setTirePressureMessage; it passes every
     * argument through unchanged.
     */
    static void access$400(TirePressuremonitorActivity activity, int position, String tireLineData, String temData,
                           boolean fixBlockVisible, int tireGrade, boolean frontLeftFixVisible,
                           boolean frontRightFixVisible, boolean backLeftFixVisible, boolean backRightFixVisible) {
        activity.setTirePressureMessage(position, tireLineData, temData, fixBlockVisible, tireGrade,
                frontLeftFixVisible, frontRightFixVisible, backLeftFixVisible, backRightFixVisible);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_tire_pressure_monitor;
    }
    
    @Override
    protected void onGuidePress() {
        // The UAV id from this screen's intent is passed on, because the settings screen sends it
        // with the save.
        startActivityForResult(new Intent(this, TirePressureSetActivity.class)
                .putExtra(Contacts.UAV_ID_KEY, getIntent().getStringExtra(Contacts.UAV_ID_KEY)), TIRE_SET_REQUEST_CODE);
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.tire_monitor_title));
        showBaseGuideTV();
        setGuideText(getString(R.string.tire_set_title));
        mFrontTireRangeTV = (TextView) findViewById(R.id.front_tire_range_tv);
        mBackTireRangeTV = (TextView) findViewById(R.id.back_tire_range_tv);
        mFrontLeftTireTV = (TextView) findViewById(R.id.front_left_tire_tv);
        mFrontLeftTemTV = (TextView) findViewById(R.id.front_left_tem_tv);
        mFrontLeftIcon = (ImageView) findViewById(R.id.front_left_icon);
        mFrontRightTireTV = (TextView) findViewById(R.id.front_right_tire_tv);
        mFrontRightTemTV = (TextView) findViewById(R.id.front_right_tem_tv);
        mFrontRightIcon = (ImageView) findViewById(R.id.front_right_icon);
        mBackLeftTireTV = (TextView) findViewById(R.id.back_left_tire_tv);
        mBackLeftTemTV = (TextView) findViewById(R.id.back_left_tem_tv);
        mBackLeftIcon = (ImageView) findViewById(R.id.back_left_icon);
        mBackRightTireTV = (TextView) findViewById(R.id.back_right_tire_tv);
        mBackRightTemTV = (TextView) findViewById(R.id.back_right_tem_tv);
        mBackRightIcon = (ImageView) findViewById(R.id.back_right_icon);
        mHighestTemTV = (TextView) findViewById(R.id.highest_tem_tv);
    }

    @Override
    protected void initListener() {
        // 只有底部的设置引导, 由基类转到 onGuidePress
    }

    @Override
    protected void initData() {
        tirePressureRequest = new TirePressureRequestImpl();
        // Registered before the load starts, so pushes that arrive during the request still reach
        // the views; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        loadTirePressureData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings screen's own result code with data counts; a plain back press returns
        // RESULT_CANCELED and leaves the stored limits alone.
        if (requestCode == TIRE_SET_REQUEST_CODE && resultCode == TirePressureSetActivity.TIRE_SET_RESULT_CODE && data != null) {
            // The returned limits are stored and the range texts refreshed before the reload, so
            // grading uses them at once; the reload may still replace them with the server's
            // values.
            saveTireSetData(data.getStringExtra("tire"), data.getStringExtra("tem"));
            loadTirePressureData();
        }
    }

    private void loadTirePressureData() {
        DialogUtils.showWaitingDialog(this);
        tirePressureRequest.obtainTirePressureData(null, getIntent().getStringExtra(Contacts.UAV_ID_KEY),
                new TirePressuremonitorActivity$1(this));
    }

    private void refreshTireDataView(TirePressureResponse.TirePressureValues tirePressureValues) {
        // A null result leaves every view as it was.
        if (tirePressureValues == null) {
            return;
        }
        // Limits are stored before grading, because obtainTireGrade and obtainTemGrade read them
        // back from SharedPreferences.
        transformTirePressureData(tirePressureValues);
        judgeTirePressureData(FRONT_LEFT_TIRE, tirePressureValues.Left_Front);
        judgeTirePressureData(FRONT_RIGHT_TIRE, tirePressureValues.Right_Front);
        judgeTirePressureData(BACK_LEFT_TIRE, tirePressureValues.Left_Back);
        judgeTirePressureData(BACK_RIGHT_TIRE, tirePressureValues.Right_Back);
    }

    private void transformTirePressureData(TirePressureResponse.TirePressureValues tirePressureValues) {
        // 服务端保存过的范围为准, 没有则用本机的(或默认值)
        TirePressureResponse.TirePressureValues v = tirePressureValues;
        // Server limits are used only when both the front lowest pressure and the highest
        // temperature are present; otherwise the stored or default values are written back
        // unchanged.
        boolean fromServer = v.front_axle_tire_pressure_range_lowest != null && v.tire_highest_temperature_value != null;
        saveTireSetData(fromServer ? v.front_axle_tire_pressure_range_lowest + "," + v.front_axle_tire_pressure_range_highest + ","
                + v.rear_axle_tire_pressure_range_lowest + "," + v.rear_axle_tire_pressure_range_highest
                : tireSetting(SharedPreferencesKey.FRONT_LOWEST_TIRE_VALUES, TirePressureSetActivity.DECIMAL_EIGHTEEN) + ","
                + tireSetting(SharedPreferencesKey.FRONT_HIGHEST_TIRE_VALUES, TirePressureSetActivity.DECIMAL_THIRTY_FIVE) + ","
                + tireSetting(SharedPreferencesKey.BACK_LOWEST_TIRE_VALUES, TirePressureSetActivity.DECIMAL_EIGHTEEN) + ","
                + tireSetting(SharedPreferencesKey.BACK_HIGHEST_TIRE_VALUES, TirePressureSetActivity.DECIMAL_THIRTY_FIVE),
                fromServer ? v.tire_highest_temperature_value
                : tireSetting(SharedPreferencesKey.HIGHEST_TEM_VALUES, TirePressureSetActivity.DEFAULT_HIGHEST_TEM_VALUES));
    }

    private void showTireLeakageMessageView(int position) {
        // Leak: the pressure text and the icon take the fault grade, and the temperature shows the
        // no-value text.
        showTireAndTemMessage(position, getString(R.string.tire_leakage), getString(R.string.tire_no_value));
    }

    
    private void showSensorBatteryMessageLowView(int position) {
        showTireAndTemMessage(position, getString(R.string.tire_sensor_battery_low), getString(R.string.tire_no_value));
    }

    private void showTireNoDataMessageView(int position) {
        // No data: messageVisible true keeps the temperature line visible, and barVisible false
        // picks the empty grade and the empty icon.
        showTireAndTemMessage(position, getString(R.string.tire_no_data), getString(R.string.tire_no_value), true, false);
    }

    /**
     * grade is the temperature grade and tyreGrade the pressure grade; each colours its own text,
     * and the icon is normal only when both are normal. Example: a normal pressure with a hot tire
     * gives a normal-coloured pressure, a fault-coloured temperature and the fault icon.
     */
    private void showTireAndTemDataView(int position, int grade, int tyreGrade, String tireData, String temData) {
        View[] wheel = wheel(position);
        showTireMessageView((TextView) wheel[0], getString(R.string.tire_pressure_value, tireData), gradeColor(tyreGrade), tyreGrade);
        showTemMessageView((TextView) wheel[1], getString(R.string.tire_tem_value, temData), gradeColor(grade), grade);
        // Made visible again because a no-data push may have hidden it through
        // setTirePressureMessage.
        wheel[1].setVisibility(View.VISIBLE);
        showIconView((ImageView) wheel[2], grade == TIRE_NORMAL_GRADE && tyreGrade == TIRE_NORMAL_GRADE
                ? R.mipmap.tire_normal : R.mipmap.tire_exception);
    }

    
    private void showTemMessageView(TextView textView, String message, int color, int grade) {
        textView.setText(message);
        textView.setTextColor(color);
    }

    private void showTireMessageView(TextView textView, String message, int color, int grade) {
        textView.setText(message);
        textView.setTextColor(color);
    }

    
    /**
     * Compares one reading with its axle's stored limits, inclusive at both ends. With the
     * defaults 1.8 and 3.5, a reading of 3.5 is normal while 3.6 and 1.7 are faults. Positions 3,
     * 4 and any other number use the rear keys.
     */
    private int obtainTireGrade(int leftAndRightPosition, double max) {
        // 前轴(左前, 右前)与后轴各有自己的安全范围
        boolean front = leftAndRightPosition == FRONT_LEFT_TIRE || leftAndRightPosition == FRONT_RIGHT_TIRE;
        float lowest = Float.parseFloat(tireSetting(front ? SharedPreferencesKey.FRONT_LOWEST_TIRE_VALUES : SharedPreferencesKey.BACK_LOWEST_TIRE_VALUES,
                TirePressureSetActivity.DECIMAL_EIGHTEEN));
        float highest = Float.parseFloat(tireSetting(front ? SharedPreferencesKey.FRONT_HIGHEST_TIRE_VALUES : SharedPreferencesKey.BACK_HIGHEST_TIRE_VALUES,
                TirePressureSetActivity.DECIMAL_THIRTY_FIVE));
        return max < lowest || max > highest ? TIRE_EXCEPTION_GRADE : TIRE_NORMAL_GRADE;
    }

    /**
     * Example: a dValue of −4 has magnitude 4 > 3 and is a fault, while 3 or −3 stays normal.
     */
    private int obtainLineGrade(int frontAndBackPosition, int dValue) {
        // 同轴两胎的压差(0.1 bar)界线无从得知: 取 3
        return Math.abs(dValue) > 3 ? TIRE_EXCEPTION_GRADE : TIRE_NORMAL_GRADE;
    }

    /**
     * Only a value strictly above the stored maximum is a fault. The stored string is parsed as a
     * float, so with "70" a reading of 71 is a fault and 70 is normal.
     */
    private int obtainTemGrade(int tem) {
        return tem > Float.parseFloat(tireSetting(SharedPreferencesKey.HIGHEST_TEM_VALUES,
                TirePressureSetActivity.DEFAULT_HIGHEST_TEM_VALUES)) ? TIRE_EXCEPTION_GRADE : TIRE_NORMAL_GRADE;
    }

    /**
     * Unlike showIconView, this also makes the icon visible, undoing an INVISIBLE set by a push.
     */
    private void showIconMessageView(ImageView imageView, int baseResource) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(baseResource);
    }

    private void showIconView(ImageView imageView, int baseResource) {
        imageView.setImageResource(baseResource);
    }
    
    private void setTirePressureMessage(int position, String tireLineData, String temData,
                                        boolean fixBlockVisible, int tireGrade, boolean frontLeftFixVisible,
                                        boolean frontRightFixVisible, boolean backLeftFixVisible, boolean backRightFixVisible) {
        // 推送的一只轮胎: 胎压与温度文字、等级颜色与图标; 四个标志管四只轮胎的图标是否显示
        View[] wheel = wheel(position);
        // Both texts take the colour of the single grade passed in; this path has no separate
        // temperature grade.
        showTireMessageView((TextView) wheel[0], tireLineData, gradeColor(tireGrade), tireGrade);
        showTemMessageView((TextView) wheel[1], temData, gradeColor(tireGrade), tireGrade);
        // INVISIBLE rather than GONE keeps the line's space, so the layout does not shift.
        wheel[1].setVisibility(fixBlockVisible ? View.VISIBLE : View.INVISIBLE);
        // Grade 6 gives the normal icon, 5 the fault icon, and any other value the empty icon.
        showIconView((ImageView) wheel[2], tireGrade == TIRE_NORMAL_GRADE ? R.mipmap.tire_normal
                : tireGrade == TIRE_EXCEPTION_GRADE ? R.mipmap.tire_exception : R.mipmap.tire_empty);
        // These four flags act on the icons of all wheels, not only the one at position.
        mFrontLeftIcon.setVisibility(frontLeftFixVisible ? View.VISIBLE : View.INVISIBLE);
        mFrontRightIcon.setVisibility(frontRightFixVisible ? View.VISIBLE : View.INVISIBLE);
        mBackLeftIcon.setVisibility(backLeftFixVisible ? View.VISIBLE : View.INVISIBLE);
        mBackRightIcon.setVisibility(backRightFixVisible ? View.VISIBLE : View.INVISIBLE);
    }

 
    private void showTireAndTemMessage(int position, String tireMessage, String temMessage, boolean messageVisible, boolean barVisible) {
        // barVisible: 有告警(红), 否则是无数据(灰)
        int grade = barVisible ? TIRE_EXCEPTION_GRADE : TIRE_EMPTY_GRADE;
        View[] wheel = wheel(position);
        showTireMessageView((TextView) wheel[0], tireMessage, gradeColor(grade), grade);
        showTemMessageView((TextView) wheel[1], temMessage, gradeColor(grade), grade);
        wheel[1].setVisibility(messageVisible ? View.VISIBLE : View.INVISIBLE);
        // The icon is made visible as well, so a warning or no-data state always shows it.
        showIconMessageView((ImageView) wheel[2], barVisible ? R.mipmap.tire_exception : R.mipmap.tire_empty);
    }

    
    private void showTireAndTemMessage(int position, String tireMessage, String temMessage) {
        // This two-text form always uses the fault grade with the temperature line visible, which
        // the leak and low-battery views rely on.
        showTireAndTemMessage(position, tireMessage, temMessage, true, true);
    }

    
    private void judgeTirePressureData(int position, TirePressureResponse.TirePressureValues.TirePressureData data) {
        // Order: a missing wheel or no data first, then a leak, then a low battery, then a graded
        // reading; the first match wins, so a leak together with a low battery shows only the
        // leak.
        if (data == null || data.noData) {
            showTireNoDataMessageView(position);
        } else if (data.gasLeaks != 0) {
            showTireLeakageMessageView(position);
        } else if (data.battery) {
            showSensorBatteryMessageLowView(position);
        } else {
            // 设备自己报的超限标志也算异常
            int tyreGrade = data.barometerHigh || data.barometerLow ? TIRE_EXCEPTION_GRADE
                    : obtainTireGrade(position, Double.parseDouble(data.pressure));
            // The temperature is truncated to an int before the comparison, so "70.9" against a
            // limit of 70 counts as 70 and stays normal.
            int temGrade = data.temperatureHigh ? TIRE_EXCEPTION_GRADE
                    : obtainTemGrade((int) Double.parseDouble(data.temperature));
            // The raw pressure and temperature strings are formatted into the display texts.
            showTireAndTemDataView(position, temGrade, tyreGrade, data.pressure, data.temperature);
        }
    }

    @Subscribe
    public void onEventMainThread(TireWarningWPMessage event) {
        // 推送的 postion 从 0 数起, 界面的位置从 1 数起
        runOnUiThread(new TirePressuremonitorActivity$2(this, event.postion + 1, event));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    
    private void saveTireSetData(String tireData, String temData) {
        // tireData: 前轴最低,前轴最高,后轴最低,后轴最高
        String[] values = tireData.split(",");
        // tireData must hold at least four comma-separated parts, or the loop throws
        // ArrayIndexOutOfBoundsException. Example: "1.8,3.5,2.0,3.2" stores front 1.8 to 3.5 and
        // rear 2.0 to 3.2.
        String[] keys = {SharedPreferencesKey.FRONT_LOWEST_TIRE_VALUES, SharedPreferencesKey.FRONT_HIGHEST_TIRE_VALUES,
                SharedPreferencesKey.BACK_LOWEST_TIRE_VALUES, SharedPreferencesKey.BACK_HIGHEST_TIRE_VALUES};
        for (int i = 0; i < keys.length; i++) {
            // Stored as raw strings; the settings screen and the grading code parse them as floats
            // later.
            SharedPreferencesUtil.putStringValue(this, keys[i], values[i]);
        }
        SharedPreferencesUtil.putStringValue(this, SharedPreferencesKey.HIGHEST_TEM_VALUES, temData);
        // The range texts are refreshed from the same strings, so the screen always matches the
        // stored limits.
        mFrontTireRangeTV.setText(getString(R.string.tire_range, values[0], values[1]));
        mBackTireRangeTV.setText(getString(R.string.tire_range, values[2], values[3]));
        mHighestTemTV.setText(getString(R.string.tire_highest_tem, temData));
    }

    @Override
    protected void onDestroy() {
        // Stops push delivery before the activity is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 本机保存的界线, 没有时用设置页的默认值
     */
    private String tireSetting(String key, Object defaultValue) {
        // defaultValue is turned into its string form, so 1.8f gives "1.8" and 70 gives "70";
        // callers parse the result.
        return SharedPreferencesUtil.getStringValue(this, key, String.valueOf(defaultValue));
    }

    private int gradeColor(int grade) {
        // Grades other than 5 and 6, such as 7, fall to the no-data colour.
        return grade == TIRE_NORMAL_GRADE ? getResources().getColor(R.color.a_vehicle_part_normal)
                : grade == TIRE_EXCEPTION_GRADE ? getResources().getColor(R.color.c_vehicle_part_fault)
                : getResources().getColor(R.color.tire_no_data);
    }

    /**
     * 该位置轮胎的胎压、温度和图标
     */
    private View[] wheel(int position) {
        // The returned array holds the pressure text, the temperature text and the icon, in that
        // order, and callers cast by index. Positions other than 1, 2 and 3 all map to the
        // back-right wheel.
        switch (position) {
            case FRONT_LEFT_TIRE:
                return new View[]{mFrontLeftTireTV, mFrontLeftTemTV, mFrontLeftIcon};
            case FRONT_RIGHT_TIRE:
                return new View[]{mFrontRightTireTV, mFrontRightTemTV, mFrontRightIcon};
            case BACK_LEFT_TIRE:
                return new View[]{mBackLeftTireTV, mBackLeftTemTV, mBackLeftIcon};
            default:
                return new View[]{mBackRightTireTV, mBackRightTemTV, mBackRightIcon};
        }
    }
}
