/*
 * Relays each IWebSocketCallBack event unchanged to one WebSocketService, so that service receives
 * open, message, close, error and pong events in the order the socket client calls them here.
 */
package com.garmerex.uavmanager.business.websocket.handler;

import com.garmerex.uavmanager.business.websocket.interfaces.IWebSocketCallBack;
import com.garmerex.uavmanager.business.websocket.service.WebSocketService;

import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Hands the client's callbacks on to the WebSocketService that owns the connection.
 */
public class WebSocketCallBack implements IWebSocketCallBack {

    private final WebSocketService webSocketService;

    // the handler is the caller's second argument; the service posts to it itself
    public WebSocketCallBack(WebSocketService webSocketService, WebSocketHandler webSocketHandler) {
        // Only the service is stored; the WebSocketHandler argument is not kept, and no event here
        // touches it.
        this.webSocketService = webSocketService;
    }

    @Override
    public void onOpen(ServerHandshake handshakeData) {
        webSocketService.onOpen(handshakeData);
    }

    /**
     * Any exception the service throws while handling a message passes out to whoever invoked this
     * callback.
     */
    @Override
    public void onMessage(String message) throws Exception {
        webSocketService.onMessage(message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        webSocketService.onClose(code, reason, remote);
    }

    @Override
    public void onError(Exception e) {
        webSocketService.onError(e);
    }

    @Override
    public void onWebSocketPong(Framedata framedata) {
        webSocketService.onWebSocketPong(framedata);
    }
}
