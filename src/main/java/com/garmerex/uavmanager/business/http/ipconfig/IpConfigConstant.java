/*
 * Holds the endpoint strings for two environments, a test set and a production set, each with a
 * socket host, a socket port and an HTTP base URL. IpConfig returns one set or the other depending
 * on its test flag.
 */
package com.garmerex.uavmanager.business.http.ipconfig;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name IpConfigConstant.java
 */

public class IpConfigConstant {
    // 测试环境
    public static final String TEST_SOCKET_ADDRESS = "test-server.example";// Socket测试地址
    /**
     * Ports are kept as strings, so a caller that needs a number must parse them.
     */
    public static final String TEST_SOCKET_PORT = "26461";// Socket测试端口号
    public static final String TEST_SERVER_ADDRESS = "http://test-server.example:11799";//http连接测试地址

    // 正式环境
    public static final String CUAV_SOCKET_ADDRESS = "server.example";// Socket正式地址
    public static final String CUAV_SOCKET_PORT = "9003";// Socket正式端口号
    public static final String CUAV_SERVER_ADDRESS = "http://server.example:8081";//http连接正式地址

    public IpConfigConstant() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
