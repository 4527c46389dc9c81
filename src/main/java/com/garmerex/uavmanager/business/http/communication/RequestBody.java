package com.garmerex.uavmanager.business.http.communication;

/**
 * Wire body whose params holds the encrypted RequestArgs JSON.
 */
public class RequestBody {

    //params= {aes加密的json字符串} json ={requestargs}
    public String params;
}
