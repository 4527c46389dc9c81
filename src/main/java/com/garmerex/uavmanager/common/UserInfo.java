/*
 * Plain holder for the logged-in user's id, mobile and password, with no checks; each field stays
 * null until its setter runs. The socket login in WebSocketService reads the id and mobile from it
 * but sends the stored token instead of this password.
 */
package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Description: save login user info
 */
public class UserInfo {

    private String id;
    private String mobile;
    private String passwold;

    static {
        fixHelper.fixfunc(new int[]{14652, 14653, 14654, 14655, 14656, 14657});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getUserID() {
        return id;
    }

    public void setUserID(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPSW() {
        return passwold;
    }

    public void setPSW(String psw) {
        this.passwold = psw;
    }

}
