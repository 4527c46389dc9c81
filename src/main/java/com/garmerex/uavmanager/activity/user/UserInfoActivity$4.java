package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * HTTP callback holding only the activity; it captures no request values.
 */
class UserInfoActivity$4 implements HttpRequestCallBack {

    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15916, 15917, 15918});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$4(UserInfoActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Typed overload; onResult(Object) and onError are the interface methods.
     */
    public native void onResult(RequestResponse obj);

    @Override
    public native void onResult(Object obj);

    @Override
    public native void onError(Exception e);
}
