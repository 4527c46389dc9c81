package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Description: save login user info
 */
public class UserInfo {

    /**
     * All three fields are private and have no initializer, so each starts null on a new instance.
     */
    private String id;
    private String mobile;
    private String passwold;

    static {
        fixHelper.fixfunc(new int[]{14652, 14653, 14654, 14655, 14656, 14657});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String getUserID();

    public native void setUserID(String id);

    public native String getMobile();

    public native void setMobile(String mobile);

    public native String getPSW();

    public native void setPSW(String psw);

}
