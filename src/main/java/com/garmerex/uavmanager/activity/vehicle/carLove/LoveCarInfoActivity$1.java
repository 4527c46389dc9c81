package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.LoveCarDetailResponse;

/**
 * Detail request callback. It keeps the activity reachable until the request releases it.
 */
class LoveCarInfoActivity$1 implements HttpRequestCallBack {
    final LoveCarInfoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{16272, 16273, 16274});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoveCarInfoActivity$1(LoveCarInfoActivity outer) {
        this.outer = outer;
    }

    @Override
    public native void onResult(Object response);

    @Override
    public native void onError(Exception e);

    /**
     * Typed overload outside HttpRequestCallBack. The interface call goes to onResult(Object).
     */
    public native void onResult(LoveCarDetailResponse response);
}
