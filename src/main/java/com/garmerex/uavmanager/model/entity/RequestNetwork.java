/*
 * Describes a network request message: a flag, a message string, a parameter string, and type and
 * stage numbers. The string constants name request kinds that can be passed as the message. The
 * short constructor sets msg to the text "null" rather than a null reference and param to an empty
 * string. Neither constructor sets type or stage, so both stay 0.
 */
package com.garmerex.uavmanager.model.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class RequestNetwork {
    public static final String GET_HISTORY_DETAIL = "getHistoryDetail";

    public static final String SET_CURRENT_UAV = "setCurrentUav";
    /**
     * 重新绑定UAV成功
     */
    public static final String SET_UAV_OK = "setUavOk";

    public static final String GET_Region_DETAIL = "getRegionDetail";

    private boolean isRequest;

    // 请求的消息内容
    private String msg;

    // 传递的参数
    private String param;

    static {
        fixHelper.fixfunc(new int[]{16140, 16141, 16142});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public boolean isRequest() {
        return isRequest;
    }

    public String msg() {
        return msg;
    }

    public String param() {
        return param;
    }

    public RequestNetwork(boolean request){
        this.isRequest = request;
        // This is the literal four-character text, not a null reference, so msg() and
        // getRequestType() never return null for objects built here.
        this.msg = "null";
        this.param = "";
    }

    public RequestNetwork(boolean request, String message, String param){
        this.isRequest = request;
        this.msg = message;
        this.param = param;
    }

    /**
     * 用户信息类消息 and its login-OK stage. Events built by the constructors above carry type 0.
     */
    public static final int NETWORK_INFORMATION_TYPE_1 = 1;
    /**
     * Has the same value, 1, as NETWORK_INFORMATION_TYPE_1, so the two cannot be told apart by
     * value alone.
     */
    public static final int NETWORK_INFORMATION_UR_LOGIN_OK = 1;

    private int type;
    private int stage;

    public int getType() {
        return type;
    }

    public int getStage() {
        return stage;
    }

    /**
     * Returns the same msg field as msg(); the two accessors are interchangeable.
     */
    public String getRequestType() {
        return msg;
    }
}
