package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;

public class DeviceBindPromptActivity extends BaseActivity {

    private static final String TAG = DeviceBindPromptActivity.class.getSimpleName();

    /**
     * Codes are 201 to 204. Only the input request code is private.
     */
    private static final int DEVICE_INPUT_REQUEST_CODE = 200 + 1;
    public static final int DEVICE_INPUT_RESULT_CODE = 200 + 2;
    public static final int DEVICE_SCANE_REQUEST_CODE = 200 + 3;
    public static final int DEVICE_SCANE_RESULT_CODE = 200 + 4;

    private TextView mScanBindTV;
    private TextView mInputBindTV;

    static {
        fixHelper.fixfunc(new int[]{15528, 15529, 15530, 15531, 15532, 15533, 15534, 15535, 15536, 15537});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    private native void actionScanDevice();

    private native void actionInputDevice();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Android passes grantResults index for index with permissions. Both arrays can be empty if
     * the request was cancelled.
     */
    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
