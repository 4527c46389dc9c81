package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;

/**
 * <pre>
 * 用户协议
 * </pre>
 */
public class UserProtocolActivity extends BaseActivity {

    private TextView mUserProtocolTV;

    // Registers the native method bodies of this class.
    static {
        // Six entries, one per native method declared below.
        fixHelper.fixfunc(new int[]{15684, 15685, 15686, 15687, 15688, 15689});
        // SDK_INT is at least 1 on any device, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState) ;

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    /**
     * 加载协议内容
     */
    private native void loadProtocolContent();

}
