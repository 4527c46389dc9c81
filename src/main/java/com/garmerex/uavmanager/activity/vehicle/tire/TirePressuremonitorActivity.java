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

/**
 * Tire pressure monitor screen. It loads readings, grades each tire and shows warnings pushed
 * through EventBus.
 */
public class TirePressuremonitorActivity extends BaseActivity {
    // The methods of this class are supplied natively through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{15787,15788,15789,15790,15791,15792,15793,15794,15795,15796,15797,15798,15799,15800,15801,15802,15803,15804,15805,15806,15807,15808,15809,15810,15811,15812,15813,15814,15815});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    /**
     * Unlike the class name, this literal spells "Monitor" with a capital M, so log filters must
     * use "TirePressureMonitorActivity".
     */
    private static final String TAG = "TirePressureMonitorActivity";
    /**
     * Grades are plain ints, like the positions below. The compiler cannot catch a grade passed
     * where a position is expected, as in setTirePressureMessage(position, ..., tireGrade, ...).
     */
    public static final int TIRE_EXCEPTION_GRADE = 5;
    public static final int TIRE_NORMAL_GRADE = 6;
    public static final int TIRE_EMPTY_GRADE = 7;
    /**
     * Tire positions run 1 to 4: front before back, left before right. Zero is not a position.
     */
    public static final int FRONT_LEFT_TIRE = 1;
    public static final int FRONT_RIGHT_TIRE = 2;
    public static final int BACK_LEFT_TIRE = 3;
    public static final int BACK_RIGHT_TIRE = 4;
    //--tire information
    private TextView mFrontTireRangeTV, mBackTireRangeTV;
    private TextView mFrontLeftTireTV, mFrontLeftTemTV, mFrontRightTireTV, mFrontRightTemTV;
    private TextView mBackLeftTireTV, mBackLeftTemTV, mBackRightTireTV, mBackRightTemTV;
    private TextView mHighestTemTV;
    private ImageView mFrontLeftIcon, mFrontRightIcon, mBackLeftIcon, mBackRightIcon;
    /**
     * Request code 105 must differ from every other request code this screen uses.
     */
    private final static int TIRE_SET_REQUEST_CODE = 105;
    private TirePressureRequestImpl tirePressureRequest;

    /**
     * Static bridge into the private refreshTireDataView for nested classes, such as the HTTP
     * callback.
     */
    static void access$000(TirePressuremonitorActivity activity, TirePressureResponse.TirePressureValues tirePressureValues) {
        activity.refreshTireDataView(tirePressureValues);
    }

    /**
     * All three accessors return the same inherited mGuideBtn, so they are interchangeable.
     */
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
     * Forwards all nine arguments in the same order. The four flags run front-left, front-right,
     * back-left, back-right, so swapping two of them still compiles.
     */
    static void access$400(TirePressuremonitorActivity activity, int position, String tireLineData, String temData,
                           boolean fixBlockVisible, int tireGrade, boolean frontLeftFixVisible,
                           boolean frontRightFixVisible, boolean backLeftFixVisible, boolean backRightFixVisible) {
        activity.setTirePressureMessage(position, tireLineData, temData, fixBlockVisible, tireGrade,
                frontLeftFixVisible, frontRightFixVisible, backLeftFixVisible, backRightFixVisible);
    }

    @Override
    protected native int initLayoutId();
    
    @Override
    protected native void onGuidePress();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initListener();

    @Override
    protected native void initData();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void loadTirePressureData() ;

    private native void refreshTireDataView(TirePressureResponse.TirePressureValues tirePressureValues) ;

    private native void transformTirePressureData(TirePressureResponse.TirePressureValues tirePressureValues) ;

    private native void showTireLeakageMessageView(int position) ;

    
    private native void showSensorBatteryMessageLowView(int position) ;

    private native void showTireNoDataMessageView(int position) ;

    private native void showTireAndTemDataView(int position, int grade, int tyreGrade, String tireData, String temData);

    
    private native void showTemMessageView(TextView textView, String message, int color, int grade) ;

    private native void showTireMessageView(TextView textView, String message, int color, int grade) ;

    
    private native int obtainTireGrade(int leftAndRightPosition, double max) ;

    private native int obtainLineGrade(int frontAndBackPosition, int dValue) ;

    private native int obtainTemGrade(int tem) ;

    private native void showIconMessageView(ImageView imageView, int baseResource) ;

    private native void showIconView(ImageView imageView, int baseResource) ;
    
    private native void setTirePressureMessage(int position, String tireLineData, String temData,
                                        boolean fixBlockVisible, int tireGrade, boolean frontLeftFixVisible,
                                        boolean frontRightFixVisible, boolean backLeftFixVisible, boolean backRightFixVisible) ;

 
    /**
     * This overload also takes the message and bar visibility. The three-argument version below
     * omits both flags.
     */
    private native void showTireAndTemMessage(int position, String message, String message1, boolean messageVisible, boolean barVisible) ;

    
    private native void showTireAndTemMessage(int position, String message, String message1) ;

    
    private native void judgeTirePressureData(int position, TirePressureResponse.TirePressureValues.TirePressureData selfTirePressureData) ;

    /**
     * EventBus delivers here only while this object is registered. Without a threadMode, the
     * method runs on the thread that posted the event, whatever its name says.
     */
    @Subscribe
    public native void onEventMainThread(TireWarningWPMessage event) ;

    @Override
    public native void onClick(View v) ;

    
    private native void saveTireSetData(String tireData, String temData) ;

    @Override
    protected native void onDestroy();
}
