package com.garmerex.uavmanager.activity.vehicle.oil;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.OilDetectionResponse;

/**
 * Callback for the detection request. It writes the outer activity's private state through its
 * access$ methods via this$0.
 */
class OilDetectionActivity$1 implements HttpRequestCallBack {
    final OilDetectionActivity this$0;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14973, 14974, 14975});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OilDetectionActivity$1(OilDetectionActivity activity) {
        this.this$0 = activity;
    }

    public native void onResult(OilDetectionResponse result);

    @Override
    public native void onError(Exception e);

    @Override
    public native void onResult(Object responseData);
}
