/*
 * Holds the status part of a Gson-parsed server reply. resultMsg and resultCode map to those JSON
 * keys, and isSuccess treats the reply as successful only when the code equals
 * ResultCodes.HTTP_RES_OK.
 */
package com.garmerex.uavmanager.business.http.base;

import com.garmerex.uavmanager.business.http.communication.ResultCodes;
import com.google.gson.annotations.SerializedName;

public class RequestResponse{

    public static final int OPERATION_SUCCESS = ResultCodes.HTTP_RES_OK;
    public static final int OPERATION_FAILED = ResultCodes.HTTP_RES_FAIL;
    // 账号已注册
    public static final int OPERATION_USE_EXISTS = -7;
    // 用户已存在
    public static final int OPERATION_400 = 400;
    // 验证码错误
    public static final int OPERATION_WRONG_CODE = 401;

    /**
     * 错误信息
     */
    @SerializedName("resultMsg")
    public String  resultMsg;

    /**
     * 返回码
     * 0 请求成功
     -1 请求失败
     -2 未注册
     -3 密码错误
     */
    @SerializedName("resultCode")
    public long    resultCode;

    public int getStatus() {
        // Narrows the long code to int; values outside int range would wrap, though the listed
        // codes (0 down to -7, 400, 401) all fit.
        return (int) resultCode;
    }

    public boolean isSuccess() {
        return resultCode == ResultCodes.HTTP_RES_OK;
    }

    public String getMessage() {
        return resultMsg;
    }

    @Override
    public String toString() {
        return "RequestResponse{" +
                "resultMsg='" + resultMsg + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }
}
