/*
 * Holds the logged-in user's details in one lazily created instance that the rest of the app
 * reads. For example, the socket login takes the user id and mobile from here.
 */
package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.utils.SpfUtiles;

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

    public static CommonParams getInstance() {
        if (mInstance == null) {
            mInstance = new CommonParams();
        }
        return mInstance;
    }

    // login user params
    private UserInfo userInfo = new UserInfo();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * A fresh UserInfo replaces the old one, so any object obtained earlier from getUserInfo keeps
     * the old values.
     */
    public void init() {
        // 登录用户: the account saved at the last login
        userInfo = new UserInfo();
        // Both id and mobile are read from SpfUtiles.getUserInfoId(). Calling this right after
        // that stored value is cleared, as clearUserInfo does, resets the in-memory user as well.
        userInfo.setUserID(SpfUtiles.getUserInfoId());
        userInfo.setMobile(SpfUtiles.getUserInfoId());
    }
}
