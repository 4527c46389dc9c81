/*
 * Holds fixed exception-text keys for connection failures, timeouts and unknown hosts, plus two
 * numeric logout codes. All of them are read through getters on a lazily created shared instance.
 */
package com.garmerex.uavmanager.business.http.factory;

public class Request {

    //惟一实例
    private static Request mInstance;
    //连接异常的关键字（无法连接）大写
    private final String connectExceptionCap = "java.net.ConnectException: Failed to connect";
    //连接异常的关键字（无法连接）小写
    private final String connectExceptionLow = "java.net.ConnectException: failed to connect";
    //连接超时异常的关键字
    private final String connectExceptionOutTimeConnect = "java.net.SocketTimeoutException: failed to connect";
    //读取超时异常的关键字
    private final String connectExceptionOutTime = "java.net.SocketTimeoutException";
    //超时错误信息
    private final String volleyTimeOutError = "com.android.volley.TimeoutError";
    //未知主机异常
    private final String unknownHostException = "java.net.UnknownHostException";


    public String getConnectExceptionCap() {
        return connectExceptionCap;
    }

    public String getConnectExceptionLow() {
        return connectExceptionLow;
    }

    public String getConnectExceptionOutTimeConnect() {
        return connectExceptionOutTimeConnect;
    }

    public String getConnectExceptionOutTime() {
        return connectExceptionOutTime;
    }

    public String getVolleyTimeOutError() {
        return volleyTimeOutError;
    }

    public String getUnknownHostException() {
        return unknownHostException;
    }


    public static Request getInstance() {
        // The first call creates the instance and later calls return it; every field is a final
        // constant, so any instance yields the same values.
        if (mInstance == null) {
            mInstance = new Request();
        }
        return mInstance;
    }


    //退出code
    private final int logoutCode1 = 10013;
    private final int logoutCode2 = 10001;

    public int getLogoutCode1() {
        return logoutCode1;
    }

    public int getLogoutCode2() {
        return logoutCode2;
    }
}
