/*
 * Keeps login and launch settings in the preferences returned by SharedPreferencesUtil for the
 * application context, and empties the cache directory. Setters use apply, so later reads see the
 * value at once while the write to disk happens in the background.
 */
package com.garmerex.uavmanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garmerex.common.CommonLib;
import com.garmerex.common.utils.SharedPreferencesUtil;

import java.io.File;

/**
 * 登录状态等本地设置, kept in the app's preferences file.
 */
public class SpfUtiles {

    private static final String AUTO_LOGIN_STATE = "auto_login_state";
    private static final String ENTER_APP_COUNT = "enter_app_count";
    private static final String USER_INFO_ID = "user_info_id";

    private static SharedPreferences getSpf() {
        return SharedPreferencesUtil.getPreferences(CommonLib.getInstance().getContext());
    }

    public static boolean getAutoLoginState() {
        return getSpf().getBoolean(AUTO_LOGIN_STATE, false);
    }

    public static void setAutoLoginState(boolean autoLogin) {
        getSpf().edit().putBoolean(AUTO_LOGIN_STATE, autoLogin).apply();
    }

    public static int getEnterAppCount() {
        return getSpf().getInt(ENTER_APP_COUNT, 0);
    }

    /**
     * 进入次数加一
     */
    public static void setEnterAppCount() {
        // Reads the current count and stores one more, e.g. 0 on first launch becomes 1.
        getSpf().edit().putInt(ENTER_APP_COUNT, getEnterAppCount() + 1).apply();
    }

    /**
     * The logged-in account.
     */
    public static String getUserInfoId() {
        return getSpf().getString(USER_INFO_ID, "");
    }

    public static void setUserInfoId(String userInfoId) {
        getSpf().edit().putString(USER_INFO_ID, userInfoId).apply();
    }

    /**
     * 清除缓存文件
     */
    public static void removeCacheFile(Context context) {
        // Only top-level entries are listed; listFiles returns null if the directory cannot be
        // read, and delete leaves any subdirectory that still holds files.
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
