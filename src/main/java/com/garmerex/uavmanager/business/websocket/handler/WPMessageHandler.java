/*
 * Routes raw text pushed over the socket. The text is parsed as JSON, and its "order" field
 * selects a handler. That handler turns the JSON into a typed message with Gson and posts it on
 * the default EventBus for subscribers. Messages whose order matches neither constant are ignored,
 * and text that is not valid JSON is logged and dropped.
 */
package com.garmerex.uavmanager.business.websocket.handler;

import com.garmerex.common.utils.LogUtils;
import com.garmerex.uavmanager.business.websocket.constant.WebSocketConstant;
import com.garmerex.uavmanager.business.websocket.model.message.PushCallbackMessage;
import com.garmerex.uavmanager.business.websocket.model.message.TireWarningWPMessage;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微平台消息推送管理处理类
 */
public class WPMessageHandler {
    private static final String TAG = "WPMessageHandler";

    private static WPMessageHandler mInstance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static WPMessageHandler getInstance(){
        if (mInstance == null)
            mInstance = new WPMessageHandler();
        return mInstance;
    }

    /**
     * 处理微平台推送过来的信息
     */
    public void handlerWPData(String message){
        LogUtils.v(TAG,"handlerWPData=====>被调用");
        try {
            JSONObject jsonObject = new JSONObject(message);
            // optString does not throw when the key is absent, so a message without "order"
            // matches neither branch and is ignored.
            String order = jsonObject.optString("order");
            if (WebSocketConstant.SP_STATUS.equals(order)) {
                postTirePressureSet(jsonObject);
            } else if (WebSocketConstant.TIRE_PRESSURE_WARNING.equals(order)) {
                postTirePressureWaring(jsonObject);
            }
        } catch (JSONException e) {
            LogUtils.e(TAG, "handlerWPData: not JSON");
        }
    }

    /**
     * 处理主权戳内容消息
     */
    private void handlerData(String message){

    }


    /**
     * The JSONObject is turned back into text because Gson reads from a string. Fields of
     * PushCallbackMessage whose names match JSON keys are filled, and other keys are ignored.
     */
    private void postTirePressureSet(JSONObject jsonObject){
        LogUtils.v(TAG, "postTirePressureSet:---->" + jsonObject.toString());
        // 推送(胎压设置)的回执, 胎压设置页订阅PushCallbackMessage
        EventBus.getDefault().post(new Gson().fromJson(jsonObject.toString(), PushCallbackMessage.class));
    }

    /**
     * 处理PS(前照驾驶架)发送过来的指令
     */
    private void postPSStatus(JSONObject jsonObject){
        LogUtils.v(TAG, "postPSStatus:---->" + jsonObject.toString());
    }

    private void postTirePressureWaring(JSONObject jsonObject){
        LogUtils.v(TAG, "postTirePressureWaring:---->" + jsonObject.toString());
        // Same mapping as the tire-pressure receipt, but into TireWarningWPMessage, whose
        // subscribers receive it from the default EventBus.
        EventBus.getDefault().post(new Gson().fromJson(jsonObject.toString(), TireWarningWPMessage.class));
    }
}
