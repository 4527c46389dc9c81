package com.garmerex.uavmanager.activity.vehicle.inspection;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.VehicleInspectionResponse;

/**
 * Callback for the inspection request. It keeps its activity in this$0 and reaches the activity's
 * private fields through the access$ methods.
 */
class VehicleInspectionActivity$1 implements HttpRequestCallBack {
    final VehicleInspectionActivity this$0;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14897, 14898, 14899});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VehicleInspectionActivity$1(VehicleInspectionActivity activity) {
        this.this$0 = activity;
    }

    public native void onResult(VehicleInspectionResponse result);

    @Override
    public native void onError(Exception e);

    @Override
    public native void onResult(Object responseData);
}
