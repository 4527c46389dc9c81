package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * Upload callback. uploadType is fixed at creation, so each response is matched to the image type
 * that was sent. The activity stays reachable until the request releases this callback.
 */
class DrivingLicenseInfoActivity$1 implements HttpRequestCallBack {
    final DrivingLicenseInfoActivity outer;
    final int uploadType;

    static {
        fixHelper.fixfunc(new int[]{14578, 14579, 14580});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DrivingLicenseInfoActivity$1(DrivingLicenseInfoActivity outer, int uploadType) {
        this.outer = outer;
        this.uploadType = uploadType;
    }

    @Override
    public native void onResult(Object response);

    @Override
    public native void onError(Exception e);

    /**
     * Typed overload outside HttpRequestCallBack. The interface call goes to onResult(Object).
     */
    public native void onResult(RequestResponse response);
}
