package com.garmerex.uavmanager.business.http.base;

import com.google.gson.annotations.SerializedName;

/**
 * Common envelope for server replies. A resultCode of 0 means success, and negative values are
 * failures as listed in ResultCodes.
 */
public class RequestResponse{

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

    @Override
    public String toString() {
        String sb =  "RequestResponse{" +
                "resultMsg='" + resultMsg + '\'' +
                ", resultCode=" + resultCode +
                '}';
        return  sb;
    }
}
