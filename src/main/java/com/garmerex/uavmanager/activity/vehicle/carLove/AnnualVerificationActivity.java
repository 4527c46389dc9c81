package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;

/* 设置年审 */
public class AnnualVerificationActivity extends BaseActivity {
    // 跳转页面key
    public static final String SKIP_TYPE = "type_key";
    /**
     * Values for the SKIP_TYPE extra. mSkipType starts at 0, which matches neither value until it
     * is set.
     */
    public static final int SAVE = 1;
    public static final int CONFIRM = 2;
    // 年审回调
    public static final String ANNUAL_VERIFICATION_KEY = "annual_verification_key";
    /**
     * Public so the starting screen can compare against it. Changing the value affects every such
     * comparison.
     */
    public static final int ANNUAL_VERIFICATION_RESULT_CODE = 109;
    private static final String TAG = "AnnualVerificationActivity";

    private int mSkipType = 0;
    private DatePicker mDatePicker;

    private LoveCarRequestImpl loveCarRequest;

    static {
        // Seven consecutive ids, one for each of the seven native methods in this class.
        fixHelper.fixfunc(new int[]{15613, 15614, 15615, 15616, 15617, 15618, 15619});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onGuidePress();

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    private native void initTitleView();

    @Override
    protected native void initData();

    @Override
    protected native void initListener();
}
