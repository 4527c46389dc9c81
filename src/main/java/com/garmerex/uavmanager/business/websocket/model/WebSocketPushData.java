/*
 * Pairs an integer result code with a JSON result object; toString prints both, with a null result
 * shown as null.
 */
package com.garmerex.uavmanager.business.websocket.model;

import org.json.JSONObject;

/**
 * WebSocketPushData
 */

public class WebSocketPushData {
    public int resultCode;
    public JSONObject result;

    @Override
    public String toString() {
        return "WebSocketPushData{" +
                "resultCode=" + resultCode +
                ", result=" + result +
                '}';
    }
}
