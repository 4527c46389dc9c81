package com.garmerex.uavmanager.business.websocket.interfaces;

import org.java_websocket.framing.FrameBuilder;

/**
 * WebSocketService
 */
public interface IWebSocketService {
    /**
     * 开启Websocket服务
     */
    void openWebSocketService();
    /**
     * 关闭Websocket服务
     */
    void closeWebSocketService();
    /**
     * 判断Websocket服务是否在开启中
     *
     * @return boolean
     */
    boolean isOpen();

    /**
     * 发送消息
     */
    void sendMessage(String message);

    /**
     * 发送ping消息
     */
    void sendPingMessage(FrameBuilder pingFrame);

    /**
     * 设置websocket回调方法
     */
    void setWebSocketCallBack(IWebSocketCallBack callBack);

}
