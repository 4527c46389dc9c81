package com.garmerex.uavmanager.business.websocket.handler;

/**
 * WebSocketHandler的消息类型; the ordinal is the Message.what.
 */
public enum WebSocketHandlerMessage {
    CONNECT,
    LOGIN,
    SET_UAV,
    HEART_BEAT,
    DISCONNECT,
    HEART_BEAT_NO_RESPONSE,
    CONTROL
}
