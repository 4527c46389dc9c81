package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Description: save common params
 */
public class CommonParams {

    private static CommonParams mInstance;

    static {
        fixHelper.fixfunc(new int[]{14194, 14195, 14196});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Creates the single instance on the first call. Later calls return the same object.
     */
    public static CommonParams getInstance() {
        if (mInstance == null) {
            mInstance = new CommonParams();
        }
        return mInstance;
    }

    // login user params
    private UserInfo userInfo = new UserInfo();

    /**
     * userInfo is created together with the instance, so it is non-null until something replaces
     * it.
     */
    public native UserInfo getUserInfo();

    public native void setUserInfo(UserInfo userInfo);

    public native void init();
}
