package com.garmerex.uavmanager.activity.vehicle.oil;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * Second callback of the price screen. It takes the base RequestResponse rather than a typed
 * response like the other callback.
 */
class OilChargeSelectActivity$2 implements HttpRequestCallBack {
    final OilChargeSelectActivity this$0;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14324, 14325, 14326});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OilChargeSelectActivity$2(OilChargeSelectActivity activity) {
        this.this$0 = activity;
    }

    public native void onResult(RequestResponse result);

    @Override
    public native void onError(Exception e);

    @Override
    public native void onResult(Object responseData);
}
