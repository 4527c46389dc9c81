package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * Callback for the bind request. It reaches the activity and its id through this$0 and access$000.
 */
class DeviceBindActivity$1 implements HttpRequestCallBack {

    final DeviceBindActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14299, 14300, 14301});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceBindActivity$1(DeviceBindActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onResult(Object object);

    @Override
    public native void onError(Exception e);

    /**
     * This is an overload, not an override: a RequestResponse held in an Object variable still
     * goes to onResult(Object).
     */
    public native void onResult(RequestResponse requestResponse);
}
