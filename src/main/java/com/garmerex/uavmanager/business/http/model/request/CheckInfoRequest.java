/*
 * Request body that names one message by its type code and its id, both sent as strings.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name CheckInfoRequest.java
 */

public class CheckInfoRequest {

    // {
    // "messageType":"1",
    // "messageId":"1030341"
    // }

    // 消息类别 1-预警 2-提醒 3-反馈
    public String messageType;
    // 消息id
    public String messageId;

    /**
     * Stores both values as passed; the type code is not checked against the listed values.
     */
    public CheckInfoRequest(String messageType, String messageId) {
        this.messageType = messageType;
        this.messageId = messageId;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
