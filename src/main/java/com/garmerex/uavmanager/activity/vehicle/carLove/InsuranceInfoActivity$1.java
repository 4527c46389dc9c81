package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * Save callback. It keeps the activity reachable until the request releases it.
 */
class InsuranceInfoActivity$1 implements HttpRequestCallBack {
    final InsuranceInfoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{14799, 14800, 14801});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    InsuranceInfoActivity$1(InsuranceInfoActivity outer) {
        this.outer = outer;
    }

    @Override
    public native void onResult(Object response);

    @Override
    public native void onError(Exception e);

    /**
     * Typed overload, not reached through the HttpRequestCallBack interface.
     */
    public native void onResult(RequestResponse response);
}
