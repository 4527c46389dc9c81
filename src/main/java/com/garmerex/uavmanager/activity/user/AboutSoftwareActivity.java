package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;

/**
 * Every lifecycle method here is native, so its body exists only after the static block registers
 * it. That happens at class load, before any instance is created.
 */
public class AboutSoftwareActivity extends BaseActivity {

    private TextView mAppVersionTv;
    private RelativeLayout mServerSelectTv;
    private RelativeLayout mUserProtocolContainer;

    static {
        // Binds the native method bodies through the hot-fix helper.
        fixHelper.fixfunc(new int[]{15010, 15011, 15012, 15013, 15014, 15015});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initListener();

    @Override
    protected native void initData();

    @Override
    public native void onClick(View v);

}
