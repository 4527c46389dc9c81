package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.VehicleLocationResponse;

/**
 * Holds its activity through this$0 for as long as the request keeps the callback.
 */
class VehicleTrackingActivity$1 implements HttpRequestCallBack {
    final /* synthetic */ VehicleTrackingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15260, 15261, 15262});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VehicleTrackingActivity$1(VehicleTrackingActivity vehicleTrackingActivity) {
        this.this$0 = vehicleTrackingActivity;
    }

    public native void onResult(VehicleLocationResponse vehicleLocationResponse);

    @Override
    public native void onError(Exception exception);

    @Override
    public native void onResult(Object obj);
}
