package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;

/* 车辆投保信息界面 */
public class InsuranceInfoActivity extends BaseActivity {
    private static final String TAG = "InsuranceInfoActivity";
    /**
     * Public result code for the screen that started this one.
     */
    public static final int INSURANCE_INFO_RESULT_CODE = 119;
    /**
     * Each picker screen gets its own code so onActivityResult can tell city, company and arrival
     * time apart. The codes only need to be unique within this activity.
     */
    private static final int INSURANCE_CITY_SELECT_REQUEST_CODE = 101;
    private static final int INSURANCE_COMPANY_SELECT_REQUEST_CODE = 102;
    private static final int INSURANCE_TIME_SELECT_REQUEST_CODE = 103;

    private TextView mSaveBtn;
    private RelativeLayout mInsuranceCityContainer;
    private TextView mInsuranceCityTV;
    private RelativeLayout mInsuranceCompanyContainer;
    private TextView mInsuranceCompanyTV;
    private RelativeLayout mInsuranceArriveTimeContainer;
    private TextView mInsuranceArriveTimeTV;
    private LoveCarRequestImpl loveCarRequest;

    static {
        // Nine consecutive ids, one per native method in this class.
        fixHelper.fixfunc(new int[]{16055, 16056, 16057, 16058, 16059, 16060, 16061, 16062, 16063});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    @Override
    public native void onClick(View view);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    // 初始化服务器返回的数据
    private native void initLocalInsuranceInfo();

    // 保存保险信息到服务器
    private native void actionSaveInsuranceInfo();
}
