/*
 * String keys shared by the websocket code. SP_STATUS and TIRE_PRESSURE_WARNING are compared with
 * the "order" field of pushed JSON in WPMessageHandler.
 */
package com.garmerex.uavmanager.business.websocket.constant;

/**
 * Websocket常量类
 */
public class WebSocketConstant {
    public static final String DU_DU_WEB_SOCKET = "dudu_websocket";//主权戳之websocket消息
    public static final String DU_DU_WEB_SOCKET_PASSWORD = "<WEBSOCKET_PASSWORD>";//与微平台通讯密码

    public static final String SP_STATUS = "sp_status";//直接推送原始JSON字符串

    public static final String TIRE_PRESSURE_SET = "ai_car_tire_pressure_set";

    public static final String TIRE_PRESSURE_WARNING = "ai_car_tire_pressure_warning";
}
