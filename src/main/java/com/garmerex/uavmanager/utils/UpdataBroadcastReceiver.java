package com.garmerex.uavmanager.utils;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

public class UpdataBroadcastReceiver extends BroadcastReceiver {

    // 注册本类的 native 方法实现
    static {
        fixHelper.fixfunc(new int[]{15205, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * onReceive has no Java body. The static block above runs once, when the class loads, before
     * the system can call it.
     */
    @SuppressLint("NewApi")
    @Override
    public native void onReceive(Context context, Intent intent);
}
