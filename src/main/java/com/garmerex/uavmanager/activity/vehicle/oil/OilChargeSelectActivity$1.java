package com.garmerex.uavmanager.activity.vehicle.oil;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.OilPriceListResponse;

/**
 * Callback for the price list request. It stores into this$0 through the outer class's access$
 * methods, since those fields are private.
 */
class OilChargeSelectActivity$1 implements HttpRequestCallBack {
    final OilChargeSelectActivity this$0;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14355, 14356, 14357});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OilChargeSelectActivity$1(OilChargeSelectActivity activity) {
        this.this$0 = activity;
    }

    public native void onResult(OilPriceListResponse result);

    @Override
    public native void onError(Exception e);

    @Override
    public native void onResult(Object responseData);
}
