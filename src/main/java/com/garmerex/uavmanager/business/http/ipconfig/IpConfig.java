/*
 * Picks the HTTP and socket endpoints the app connects to, choosing between the test set and the
 * production set in IpConfigConstant with one flag. Callers get the shared instance, may call
 * setTest, then read the URL and port getters. The flag starts false, so production values come
 * back unless setTest(true) ran first.
 */
package com.garmerex.uavmanager.business.http.ipconfig;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * @Name IpConfig.java
 */

public class IpConfig {

    private static IpConfig mInstance;

    // true 测试环境，false 正式环境
    private boolean isTest = false;

    // 是否格式化日志数据
    private boolean isFormat = true;

    static {
        fixHelper.fixfunc(new int[]{14719, 14720, 14721, 14722});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Creates the instance on the first call and returns that same object afterward, so a setTest
     * call affects every later caller.
     */
    public static IpConfig getInstance() {
        if (mInstance == null) {
            mInstance = new IpConfig();
        }
        return mInstance;
    }

    public void setTest(boolean isTests) {
        isTest = isTests;
    }

    /**
     * With isTest false this returns CUAV_SERVER_ADDRESS, with true TEST_SERVER_ADDRESS; the
     * socket getters below follow the same rule.
     */
    public String getHttpUrl() {
        return isTest ? IpConfigConstant.TEST_SERVER_ADDRESS : IpConfigConstant.CUAV_SERVER_ADDRESS;
    }

    public String getSocketUrl() {
        return isTest ? IpConfigConstant.TEST_SOCKET_ADDRESS : IpConfigConstant.CUAV_SOCKET_ADDRESS;
    }

    public String getSocketPort() {
        return isTest ? IpConfigConstant.TEST_SOCKET_PORT : IpConfigConstant.CUAV_SOCKET_PORT;
    }
}
