package com.garmerex.uavmanager.business.websocket.manager;

import com.garmerex.uavmanager.business.websocket.handler.WebSocketHandlerMessage;
import com.garmerex.uavmanager.business.websocket.service.WebSocketService;

/**
 * Websocket管理: holds the one WebSocketService of the logged-in user; its class object is also
 * the lock that guards the shared UAVCommand.
 */
public class WebSocketManager {

    private static WebSocketService mWebSocketService;

    /**
     * 登录后启动连接; a running service is kept.
     */
    public static synchronized void start() {
        if (mWebSocketService == null) {
            mWebSocketService = new WebSocketService();
            mWebSocketService.init();
        }
    }

    /**
     * 退出登录时断开连接
     */
    public static synchronized void stop() {
        if (mWebSocketService != null) {
            mWebSocketService.release();
            mWebSocketService = null;
        }
    }

    /**
     * Hands an action (e.g. CONTROL) to the running service; nothing is sent when none runs.
     */
    public static synchronized void action(WebSocketHandlerMessage msg) {
        if (mWebSocketService != null) {
            mWebSocketService.action(msg);
        }
    }
}
