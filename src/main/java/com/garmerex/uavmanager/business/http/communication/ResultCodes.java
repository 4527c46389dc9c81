/*
 * Integer codes the server returns in resultCode; RequestResponse compares against HTTP_RES_OK for
 * success and reuses OK and FAIL as its own constants.
 */
package com.garmerex.uavmanager.business.http.communication;

public class ResultCodes {
    public static final int HTTP_RES_OK = 0;//请求成功
    public static final int HTTP_RES_FAIL = -1;//请求失败
    public static final int HTTP_RES_NOT_REGISTER = -2;//未注册
    public static final int HTTP_RES_PSD_WRONG = -3;//密码错误
    public static final int HTTP_IMEI_CHANGE = -4;//手机串号改变
    public static final int HTTP_TOKEN_EXPIRED = -5;//token过期
    public static final int HTTP_RES_REJECT = -6;//请求被拒绝
}
