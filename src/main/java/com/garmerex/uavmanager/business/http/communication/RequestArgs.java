/*
 * Bundles a method name, a JSON payload string and a token into one argument object, giving each
 * instance a fresh random UUID.
 */
package com.garmerex.uavmanager.business.http.communication;

import java.util.UUID;

public class RequestArgs {

    //方法名
    private String methodName;
    //每请求一次就换一个GUID
    private String guid;
    //传入的Json参数
    private String json;
    //token 需要token字段 有就传，没有不传
    private String token;

    public RequestArgs(String methodName, String json, String token) {
        this.methodName = methodName;
        guid = UUID.randomUUID().toString();
        this.json = json;
        this.token = token;
    }

}
