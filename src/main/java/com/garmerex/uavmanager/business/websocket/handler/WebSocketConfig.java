package com.garmerex.uavmanager.business.websocket.handler;

/**
 * Websocket timing, in milliseconds.
 */
public class WebSocketConfig {
    // 无连接时重连的延迟
    public static final int DELAY_RETRY = 3000;
    // 心跳(ping)间隔
    public static final int REQ_DELAY_TIME = 5000;
    // 心跳检测间隔
    public static final int HEART_BEAT_DELAY_TIME = 15000;
}
