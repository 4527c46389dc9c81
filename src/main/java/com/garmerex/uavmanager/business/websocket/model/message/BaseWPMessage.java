/*
 * Base for message types: subclasses such as TireWarningWPMessage inherit the messageId and method
 * fields and add their own.
 */
package com.garmerex.uavmanager.business.websocket.model.message;

/**
 * WPMessage
 */

public abstract class BaseWPMessage {
    public String messageId;
    public String method;
    @Override
    public String toString() {
        return "BaseWPMessage{" +
                "messageId='" + messageId + '\'' +
                ", method='" + method + '\'' +
                '}';
    }


}
