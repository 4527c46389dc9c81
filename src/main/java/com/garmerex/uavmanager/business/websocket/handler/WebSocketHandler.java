/*
 * Drives the socket lifecycle on one Looper. Each WebSocketHandlerMessage is posted as an empty
 * message whose what is the enum ordinal, and handleMessage dispatches it to an action. connect
 * obtains or builds the client and installs a WebSocketCallBack that holds this handler.
 * HEART_BEAT sends a ping and requeues itself. HEART_BEAT_NO_RESPONSE is a watchdog that requeues
 * itself while the socket is open, and otherwise tears the client down and reconnects.
 * iWebSocketService is changed only inside the actions run by handleMessage.
 */
package com.garmerex.uavmanager.business.websocket.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garmerex.common.utils.LogUtils;
import com.garmerex.uavmanager.business.websocket.WebSocketServiceImpl;
import com.garmerex.uavmanager.business.websocket.interfaces.IWebSocketService;
import com.garmerex.uavmanager.business.websocket.manager.WebSocketManager;
import com.garmerex.uavmanager.business.websocket.model.UAVCommand;
import com.garmerex.uavmanager.business.websocket.service.WebSocketService;
import com.garmerex.uavmanager.model.entity.CurrentUAV;
import com.google.gson.Gson;

import java.net.URI;

import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.FramedataImpl1;

/**
 * Websocket消息发送Handler
 */

public class WebSocketHandler extends Handler {

    private static final String TAG = "WebSocketHandler";
    /**
     * Null means either no client yet or one just closed by disConnect; connect fills it again.
     */
    private IWebSocketService iWebSocketService = null;
    private WebSocketService webSocketService = null;
    /**
     * Self-reference through which every message is posted and removed; the send helpers reset it
     * to this if it is null.
     */
    private WebSocketHandler webSocketHandler = this;
    /**
     * Must be set via setUri before CONNECT; it is used only when WebSocketService holds no client
     * instance.
     */
    private URI uri;

    public WebSocketHandler(Looper looper, WebSocketService webSocketService) {
        super(looper);
        this.webSocketService = webSocketService;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.what carries the ordinal of the WebSocketHandlerMessage
        WebSocketHandlerMessage handlerMessage = WebSocketHandlerMessage.values()[msg.what];
        switch (handlerMessage){
            case CONNECT:
                actionConnect();
                break;
            case LOGIN:
                actionLogin();
                break;
            case SET_UAV:
                actionSetUAV();
                break;
            case HEART_BEAT:
                actionSendPing();
                break;
            case DISCONNECT:
                actionDisConnect();
                break;
            case HEART_BEAT_NO_RESPONSE:
                this.actionHeartBeatNoResponse();
                break;
            case CONTROL:
                actionControl();
                break;
        }
    }

    /**
     * 设置服务器地址
     */
    public void setUri(URI uri) {
        this.uri = uri;
    }

    /**
     * 连接指令
     */
    private void actionConnect() {
        LogUtils.v(TAG, "actionConnect");
        connect();
    }

    /**
     * 断开连接指令
     */
    private void actionDisConnect() {
        LogUtils.v(TAG, "actionDisConnect");
        disConnect();
    }

    /**
     * 登录指令
     */
    private void actionLogin() {
        LogUtils.v(TAG, "actionLogin");
        login();
    }

    /**
     * 发送Ping消息
     */
    private void actionSendPing() {
        try {
            LogUtils.v(TAG, "actionSendPing");
            //判断连接状态
            if (iWebSocketService == null) {
                sendHandlerMessageDelay(WebSocketHandlerMessage.CONNECT, WebSocketConfig.DELAY_RETRY);
                return;
            }
            // connect only prepares the client, so a heartbeat that finds it closed opens it here.
            // If it is still not open at the next check, no ping is sent and no heartbeat is
            // queued, which leaves the HEART_BEAT_NO_RESPONSE watchdog to restart the cycle.
            if (!iWebSocketService.isOpen()) {
                iWebSocketService.openWebSocketService();
            }
            //判断连接状态
            if (iWebSocketService.isOpen()) {
                //发送Ping数据
                FramedataImpl1 pingFrame = new FramedataImpl1(Framedata.Opcode.PING);
                pingFrame.setFin(true);
                // The next heartbeat is queued before the ping is sent, so the cycle continues
                // even when sendPingMessage throws and the catch below runs.
                sendHandlerMessageDelay(WebSocketHandlerMessage.HEART_BEAT, WebSocketConfig.REQ_DELAY_TIME);
                this.iWebSocketService.sendPingMessage(pingFrame);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "actionSendPing 错误" + e.getMessage());
        }
    }


    /**
     * 进行连接
     */
    private void connect() {
        //初始化WebScoket对象
        LogUtils.v(TAG, "connect");
        if (iWebSocketService == null) {
            // Reuses the client held by WebSocketService; a new client is built from uri only when
            // the service has none.
            iWebSocketService = this.webSocketService.getmWebSocketInstance();
        }
        if (iWebSocketService == null) {
            iWebSocketService = new WebSocketServiceImpl(uri);
        }

        // Every connect installs a fresh callback, replacing the earlier one, so events reach the
        // current service and handler pair.
        this.iWebSocketService.setWebSocketCallBack(new WebSocketCallBack(this.webSocketService, this.webSocketHandler));
        // Starts the watchdog. After HEART_BEAT_DELAY_TIME it checks the socket and rebuilds the
        // connection if the socket is null or closed.
        sendHandlerMessageDelay(WebSocketHandlerMessage.HEART_BEAT_NO_RESPONSE, WebSocketConfig.HEART_BEAT_DELAY_TIME);
    }

    /**
     * 断开连接
     */
    private void disConnect(){
        LogUtils.v(TAG, "disConnect");
        if (iWebSocketService == null) {
            return;
        }
        iWebSocketService.closeWebSocketService();
        // Clearing the field makes the next connect look the client up again instead of keeping
        // this closed one.
        iWebSocketService = null;
        // The watchdog and a queued heartbeat are cancelled so neither reconnects after this close.
        this.removeHandlerMessage(WebSocketHandlerMessage.HEART_BEAT_NO_RESPONSE);
        this.removeHandlerMessage(WebSocketHandlerMessage.HEART_BEAT);

    }

    /**
     * 心跳检测
     */
    private void actionHeartBeatNoResponse(){
        // Example: while the socket stays open, the watchdog only requeues itself, running once
        // per HEART_BEAT_DELAY_TIME. The first time it finds the client null or closed,
        // judgeConnect rebuilds it.
        if (this.iWebSocketService!=null&&this.iWebSocketService.isOpen()) {
            sendHandlerMessageDelay(WebSocketHandlerMessage.HEART_BEAT_NO_RESPONSE, WebSocketConfig.HEART_BEAT_DELAY_TIME);
        }else {
            this.judgeConnect();
        }
    }

    /**
     * 判断连接
     */
    private void judgeConnect(){
        if (this.iWebSocketService==null||!this.iWebSocketService.isOpen()){
            // 用过的客户端不能再连接: 关掉它, 换新的客户端再打开
            this.disConnect();
            this.connect();
            // The immediate heartbeat opens the new client and restarts the ping cycle that
            // disConnect cancelled; connect has already restarted the watchdog.
            sendHandlerMessage(WebSocketHandlerMessage.HEART_BEAT);
        }
    }

    /**
     * 登录
     */
    private void login(){
        LogUtils.v(TAG, "login");

        if (iWebSocketService != null) {
            // setData with a non-control command changes only order, so the login JSON also
            // carries whatever uavid and data the shared UAVCommand already holds.
            UAVCommand.getInstance().setData(UAVCommand.ORER_LOGIN);
            iWebSocketService.sendMessage(new Gson().toJson(UAVCommand.getInstance()));
            LogUtils.v(TAG, "sendMessage->LoginJSON");
        } else {
            // With no client, only connect runs; this method does not resend the login afterwards.
            connect();
        }
    }

    /**
     * 选择机器
     */
    private void actionSetUAV(){
        LogUtils.v(TAG, "setUAV");
        if (iWebSocketService != null) {
            UAVCommand.getInstance().setData(UAVCommand.ORER_CHECK_UAV);
            // 当前无人机(首页载入); 未知时服务端选用户的当前无人机
            UAVCommand.getInstance().uavid = CurrentUAV.getInstance().ID();
            iWebSocketService.sendMessage(new Gson().toJson(UAVCommand.getInstance()));
            LogUtils.v(TAG, "sendMessage->checkUAVJSON");
            // After check_uav is sent, the ping cycle starts, and it opens the socket if the
            // socket is closed.
            this.actionSendPing();
        }
        // Tested separately instead of with else; actionSendPing never clears the field, so this
        // branch runs only when no client existed on entry.
        if (iWebSocketService == null) {
            connect();
        }
    }


    /**
     * 控制指令: UAVCommand的data由控制页填好
     */
    private void actionControl(){
        LogUtils.v(TAG, "control");
        if (iWebSocketService != null) {
            String json;
            // order is set and the command serialized while holding the WebSocketManager class
            // lock, the same lock UAVCommand.getInstance uses. Other code that changes the shared
            // command under that lock therefore cannot alter it mid-serialization. Sending happens
            // after the lock is released.
            synchronized (WebSocketManager.class) {
                // order is assigned directly because setData(ORER_CONTROL) would replace data with
                // a fresh Data and discard the values already filled in.
                UAVCommand.getInstance().order = UAVCommand.ORER_CONTROL;
                json = new Gson().toJson(UAVCommand.getInstance());
            }
            iWebSocketService.sendMessage(json);
        }
    }


    /**
     * 发送
     */
    public void sendHandlerMessage(WebSocketHandlerMessage msg) {
        if (webSocketHandler == null)
            webSocketHandler = this;
        // Posts with no delay and does not remove pending messages, so several messages of the
        // same kind can be queued.
        webSocketHandler.sendEmptyMessage(msg.ordinal());
    }


    /*
         *延迟m毫秒执行
         */
    public void sendHandlerMessageDelay(WebSocketHandlerMessage msg, int m) {
        if (webSocketHandler == null)
            webSocketHandler = this;
        // Pending messages of the same kind are removed first, so repeated calls push the deadline
        // back instead of stacking timers.
        removeHandlerMessage(msg);
        webSocketHandler.sendEmptyMessageDelayed(msg.ordinal(), m);
    }


    /**
     * Removes every pending message of this kind, whether it was queued with or without a delay.
     */
    public void removeHandlerMessage(WebSocketHandlerMessage msg) {
        webSocketHandler.removeMessages(msg.ordinal());
    }

}
