package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * Request callback bound to one ElectronicFenceActivity. It keeps that activity reachable while
 * the callback is held.
 */
class FenceActionCallBack implements HttpRequestCallBack {

    final ElectronicFenceActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14480, 14481, 14482});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FenceActionCallBack(ElectronicFenceActivity activity) {
        this.activity = activity;
    }


    /**
     * Overload, not an override. Only calls with a RequestResponse static type land here.
     */
    public native void onResult(RequestResponse response);

    @Override
    public native void onResult(Object response);

    @Override
    public native void onError(Exception e);
}
