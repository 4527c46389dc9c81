package com.garmerex.uavmanager.activity.vehicle.oil;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.OilWeekResponse;

/**
 * Callback for the weekly fuel request. It reaches the outer activity's private fields through
 * this$0 and the access$ methods.
 */
class OilDetectionActivity$2 implements HttpRequestCallBack {
    final OilDetectionActivity this$0;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14955, 14956, 14957});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OilDetectionActivity$2(OilDetectionActivity activity) {
        this.this$0 = activity;
    }

    public native void onResult(OilWeekResponse result);

    @Override
    public native void onError(Exception e);

    @Override
    public native void onResult(Object responseData);
}
