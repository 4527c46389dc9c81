package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;

public class DeviceBindActivity extends BaseActivity {

    private static final String TAG = DeviceBindActivity.class.getSimpleName();

    /**
     * 401 and 402 stay apart from the 2xx codes in DeviceBindPromptActivity and the 1xx codes in
     * DeviceScanActivity.
     */
    public static final int BIND_UAV_REQUEST_CODE = 400 + 1;    //绑定无人机返回请求码
    public static final int BIND_UAV_RESULT_CODE = 400 + 2;     //绑定无人机返回结果码

    private String id;
    private TextView mPhoneNumberTV;
    private TextView mDeviceNumberTV;
    private TextView mBindBtn;
    private LoveCarRequestImpl loveCarRequest;

    static {
        fixHelper.fixfunc(new int[]{14645, 14646, 14647, 14648, 14649, 14650, 14651});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessor used by the request callback classes
    static String access$000(DeviceBindActivity activity) {
        // activity must not be null. The id is returned as stored, so it can be null before it is
        // set.
        return activity.id;
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    private native void actionBindDevice();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

}
