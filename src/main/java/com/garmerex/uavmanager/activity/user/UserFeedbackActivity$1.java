package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * HTTP callback bound to the feedback activity; the click listener UserFeedbackActivity$1$1 is
 * created from it.
 */
class UserFeedbackActivity$1 implements HttpRequestCallBack {

    final UserFeedbackActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14860, 14861, 14862});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserFeedbackActivity$1(UserFeedbackActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Typed overload; only onResult(Object) and onError come from the interface.
     */
    public native void onResult(RequestResponse obj);

    @Override
    public native void onResult(Object obj);

    @Override
    public native void onError(Exception e);
}
