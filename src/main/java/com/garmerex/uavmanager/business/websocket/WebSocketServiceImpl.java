/*
 * Wraps the Java-WebSocket client behind IWebSocketService, so the handler can open, close, query
 * and send without calling the library directly. Library events arrive on the overridden onOpen,
 * onMessage, onClose, onError and onWebsocketPong methods. Each is forwarded to the single
 * IWebSocketCallBack stored by setWebSocketCallBack. Until that callback is set, events are logged
 * (onMessage not even that) and then dropped, so the callback must be installed before
 * openWebSocketService is called.
 */
package com.garmerex.uavmanager.business.websocket;

import com.garmerex.common.utils.LogUtils;
import com.garmerex.uavmanager.business.websocket.interfaces.IWebSocketCallBack;
import com.garmerex.uavmanager.business.websocket.interfaces.IWebSocketService;

import java.net.URI;
import java.nio.channels.NotYetConnectedException;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_10;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.framing.FrameBuilder;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Websocket服务类
 */
public class WebSocketServiceImpl extends WebSocketClient implements IWebSocketService {
    private static final String TAG = "WebSocketServiceImpl";
    /**
     * Holds only one target; each setWebSocketCallBack call replaces it rather than adding a
     * listener.
     */
    private IWebSocketCallBack iWebSocketCallBack;
    public WebSocketServiceImpl(URI serverUri) {
        // Draft_10 fixes which protocol draft the handshake uses, instead of leaving the choice to
        // the library.
        super(serverUri, new Draft_10());
        LogUtils.v(TAG,"WebSocketServiceImpl构造方法");
    }

    /**
     * 开启Websocket服务
     */
    @Override
    public void openWebSocketService() {
        LogUtils.v(TAG, "openWebSocketService");
        connect();
    }

    /**
     * 关闭Websocket服务
     */
    @Override
    public void closeWebSocketService() {
        LogUtils.v(TAG,"closeWebSocketService");
        close();
    }

    /**
     * 判断Websocket服务是否开启
     */
    @Override
    public boolean isOpen() {
        LogUtils.v(TAG, "isOpen");
        // Reads the state from the underlying connection object on each call; no open flag is kept
        // in this class.
        return getConnection().isOpen();
    }

    /**
     * 开启状态后，发送消息
     */
    @Override
    public void sendMessage(String jsonStr) {
        LogUtils.v(TAG,"sendMessage");
        try{
            // When the socket is not connected, the exception is caught and logged below, so the
            // message is dropped and the caller gets no error.
            super.send(jsonStr);
        }catch (NotYetConnectedException | WebsocketNotConnectedException e){
            LogUtils.v(TAG, "NotYetConnectedException错误");
        }

    }

    /**
     * 发送ping消息
     */
    @Override
    public void sendPingMessage(FrameBuilder payload) {
        LogUtils.v(TAG, "sendPingMessage");
        try{
            // Only NotYetConnectedException is caught here; other exceptions from sendFrame reach
            // the caller, and WebSocketHandler.actionSendPing catches them.
            getConnection().sendFrame(payload);
        }catch (NotYetConnectedException e){
            LogUtils.v(TAG,"NotYetConnectedException错误");
        }

    }

    /**
     * 设置websocket回调方法
     */
    @Override
    public void setWebSocketCallBack(IWebSocketCallBack iWebSocketCallBack) {
        LogUtils.v(TAG,"setWebSocketCallBack");
        this.iWebSocketCallBack = iWebSocketCallBack;
    }


   //重写的父类方法

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.v(TAG,"onOpen");
        if (this.iWebSocketCallBack!=null){
            this.iWebSocketCallBack.onOpen(handshakedata);
        }
    }

    @Override
    public void onMessage(String message) {
        // The callback's onMessage is declared to throw Exception, so any failure while handling a
        // message is printed here instead of propagating into the client.
        try{
            if (this.iWebSocketCallBack!=null){
                this.iWebSocketCallBack.onMessage(message);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.v(TAG,"onClose");
        if (this.iWebSocketCallBack!=null){
            this.iWebSocketCallBack.onClose(code,reason,remote);
        }
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.v(TAG,"onError");
        if (this.iWebSocketCallBack!=null){
            this.iWebSocketCallBack.onError(ex);
        }
    }

    @Override
    public void onWebsocketPong(WebSocket conn, Framedata f) {
        LogUtils.v(TAG, "onWebsocketPong");
        if (this.iWebSocketCallBack!=null){
            this.iWebSocketCallBack.onWebSocketPong(f);
        }

    }
}
