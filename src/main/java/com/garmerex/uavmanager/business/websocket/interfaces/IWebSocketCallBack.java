package com.garmerex.uavmanager.business.websocket.interfaces;

import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

/**
 * IWebScoketCallBack
 * 回调方法接口
 */
public interface IWebSocketCallBack {

    /**
     * 连接成功回调
     */
    void onOpen(ServerHandshake handshakeData);
    /**
     * 接收消息回调信息
     */
    void onMessage(String message) throws Exception;

    /**
     * 关闭连接回调
     */
    void onClose(int code,String reason,boolean remote);

    /**
     * 连接错误回调
     */
    void onError(Exception e);

    /**
     * Pong回调
     */
    void onWebSocketPong(Framedata framedata);
}
