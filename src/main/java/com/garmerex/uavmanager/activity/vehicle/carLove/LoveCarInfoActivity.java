package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.LoveCarDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;

/* 车辆信息界面 */
public class LoveCarInfoActivity extends BaseActivity {
    private static final String TAG = "LoveCarInfoActivity";
    /**
     * Public result code for the screen that started this one.
     */
    public static final int LOVE_CAR_INFO_RESULT_CODE = 104;
    // 修改信息跳转
    private static final int UPDATE_VEHICLE_REQUEST_CODE = 102;
    /**
     * onActivityResult uses these request codes to tell which started screen a result belongs to.
     */
    private static final int DEVICE_BIND_REQUEST_CODE = 103;
    private static final int ANNUAL_REVIEW_REQUEST_CODE = 105;
    private static final int UPLOAD_DRIVING_REQUEST_CODE = 106;
    private static final int INSURANCE_INFO_REQUEST_CODE = 106;
    private LinearLayout mVehicleInfoContainer;
    private TextView mInfoID;
    private TextView mInfoName;
    private TextView mInfoType;
    private TextView mInfoBirthday;
    private TextView mInfoCount;
    private TextView mInfoTime;
    private TextView mInfoBindUser;
    private TextView mInfoMile;
    private String mObeId;
    private LoveCarRequestImpl loveCarRequest;
    /**
     * Starts false.
     */
    private boolean isRefreshLoveCarView = false;

    static {
        // Fourteen consecutive ids, one per native method in this class.
        fixHelper.fixfunc(new int[]{14985, 14986, 14987, 14988, 14989, 14990, 14991, 14992, 14993, 14994, 14995, 14996,
                14997, 14998});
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

    /**
     * Both back hooks are overridden: onBaseBackPress from BaseActivity and onBackPressed below.
     */
    @Override
    protected native void onBaseBackPress();

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    private native void requestVehicleInfo(String carId);

    // 显示车辆详细信息界面
    private native void showDetail(LoveCarDetailResponse.LoveCarDetail vehicleInfo);

    // 显示未绑定车辆视图
    private native void showNotBindView();

    // 初始化本地爱车信息
    private native void initLocalLoveCarInfo(LoveCarListResponse.CarList.CarData data);

    @Override
    public native void onBackPressed();
}
