package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;

/**
 * Callback for the fence list request. It keeps a strong reference to the activity until this
 * object is released.
 */
class FenceListCallBack implements HttpRequestCallBack {

    final ElectronicFenceActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14925, 14926, 14927});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FenceListCallBack(ElectronicFenceActivity activity) {
        this.activity = activity;
    }

    /**
     * This is an overload, not an override. It is chosen only when the argument's static type is
     * ElectricFencesResponse.
     */
    public native void onResult(ElectricFencesResponse response);

    @Override
    public native void onError(Exception e);

    @Override
    public native void onResult(Object response);

}
