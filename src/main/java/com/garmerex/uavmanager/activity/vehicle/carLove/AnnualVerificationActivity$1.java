package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * Callback for one request. It keeps the activity reachable for as long as the request holds it.
 */
class AnnualVerificationActivity$1 implements HttpRequestCallBack {
    final AnnualVerificationActivity outer;
    /**
     * Fixed when the callback is built, so the response is tied to the date that was sent, not a
     * later picker value.
     */
    final String annualTime;

    static {
        fixHelper.fixfunc(new int[]{16241, 16242, 16243});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnnualVerificationActivity$1(AnnualVerificationActivity outer, String annualTime) {
        this.outer = outer;
        this.annualTime = annualTime;
    }

    @Override
    public native void onResult(Object response);

    @Override
    public native void onError(Exception e);

    /**
     * Not part of HttpRequestCallBack. A call through the interface lands on onResult(Object).
     */
    public native void onResult(RequestResponse response);
}
