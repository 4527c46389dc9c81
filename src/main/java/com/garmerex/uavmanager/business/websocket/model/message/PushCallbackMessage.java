/*
 * Receipt that WPMessageHandler posts on the EventBus after Gson fills these three public fields
 * from matching JSON keys. Keys missing from the JSON leave their fields null.
 */
package com.garmerex.uavmanager.business.websocket.model.message;

/**
 * PushCallbackMessage
 */

public class PushCallbackMessage {

    /**
     * messageId : -1098550271
     * order : sp_status
     * pushStatus : success
     */

    public String messageId;
    public String order;
    public String pushStatus;




    @Override
    public String toString() {
        return "PushCallbackMessage{" +
                "messageId='" + messageId + '\'' +
                ", order='" + order + '\'' +
                ", pushStatus='" + pushStatus + '\'' +
                '}';
    }
}
