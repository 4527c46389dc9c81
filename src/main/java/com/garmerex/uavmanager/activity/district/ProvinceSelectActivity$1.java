package com.garmerex.uavmanager.activity.district;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.DistrictResponse;

/**
 * Callback for the province request. this$0 keeps the activity reachable while the callback is
 * held.
 */
class ProvinceSelectActivity$1 implements HttpRequestCallBack {

    static {
        fixHelper.fixfunc(new int[]{15265, 15266, 15267});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ProvinceSelectActivity$1(final ProvinceSelectActivity activity)
    {
        this.this$0 = activity;
    }

    public native void onResult(DistrictResponse response);

    @Override
    public native void onError(Exception error);

    /**
     * Interface entry point taking Object. The DistrictResponse overload is not an override.
     */
    @Override
    public native void onResult(java.lang.Object object);

    final ProvinceSelectActivity this$0;
}
