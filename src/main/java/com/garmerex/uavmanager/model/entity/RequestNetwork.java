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

    /**
     * All three fields are fixed at construction; there are no setters.
     */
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

    public native boolean isRequest();

    public native String msg();

    public native String param();

    /**
     * Without a message, msg is the four-character text "null", not a null reference, and param is
     * empty; compare msg as a string.
     */
    public RequestNetwork(boolean request){
        this.isRequest = request;
        this.msg = "null";
        this.param = "";
    }

    public RequestNetwork(boolean request, String message, String param){
        this.isRequest = request;
        this.msg = message;
        this.param = param;
    }
}
