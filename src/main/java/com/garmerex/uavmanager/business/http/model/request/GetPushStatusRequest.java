/*
 * Request body for asking the push status of one message, carrying a method name and a message id.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name GetPushStatusRequest.java
 * @Description: messageId：消息推送id
 */

public class GetPushStatusRequest {

    // {
    // "method":"getStutas",
    // "messageId":"1030341"
    // }

    // 请求方法
    public String method;
    // 消息id
    public String messageId;

    /**
     * method comes from the caller, not a constant; the sample passes getStutas, and the string is
     * sent exactly as given, so it must match what the receiver expects.
     */
    public GetPushStatusRequest(String method, String messageId) {
        this.method = method;
        this.messageId = messageId;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
