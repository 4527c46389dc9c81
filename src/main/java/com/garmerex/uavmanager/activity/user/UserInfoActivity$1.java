package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.UserInfoResponse;

/**
 * HTTP callback holding the activity; onResult(UserInfoResponse) is a typed overload, while
 * onResult(Object) and onError implement the interface.
 */
class UserInfoActivity$1 implements HttpRequestCallBack {

    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15829, 15830, 15831});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$1(UserInfoActivity activity) {
        this.this$0 = activity;
    }

    public native void onResult(UserInfoResponse obj);

    @Override
    public native void onResult(Object obj);

    @Override
    public native void onError(Exception e);
}
