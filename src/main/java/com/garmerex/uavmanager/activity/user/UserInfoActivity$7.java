package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * HTTP callback that keeps the request type, city, province and sex captured at construction.
 */
class UserInfoActivity$7 implements HttpRequestCallBack {

    final int val$type;
    final String val$city;
    final String val$province;
    final String val$sex;
    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15393, 15394, 15395});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * City comes before province in this constructor, unlike UserInfoActivity$5.
     */
    UserInfoActivity$7(UserInfoActivity activity, int type, String city, String province,
            String sex) {
        this.this$0 = activity;
        val$type = type;
        val$city = city;
        val$province = province;
        val$sex = sex;
    }

    public native void onResult(RequestResponse obj);

    @Override
    public native void onResult(Object obj);

    @Override
    public native void onError(Exception e);
}
