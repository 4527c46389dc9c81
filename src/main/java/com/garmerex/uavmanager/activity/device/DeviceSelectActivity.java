package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;

/**
 * Lets the user choose scanning or manual input for a device.
 */
public class DeviceSelectActivity extends BaseActivity {

    private LinearLayout mHaveMirrorContainer;
    private LinearLayout mNotMirrorContainer;

    static {
        fixHelper.fixfunc(new int[]{15041, 15042, 15043, 15044, 15045, 15046, 15047, 15048, 15049, 15050});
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

    /**
     * Replaces BaseActivity's onGuidePress. The base version runs only if this one calls super.
     */
    @Override
    protected native void onGuidePress();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void actionScanDevice();

    private native void actionInputDevice();

    @Override
    public native void onClick(View v);

    /**
     * grantResults lines up index for index with permissions.
     */
    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
