package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name UserLogin.java
 */

public class UserLogin {

    //{"imei": "<IMEI>", "psw":"<ENCRYPTED_PASSWORD>","code":"<ENCRYPTED_CODE>"}
    //	登录账号	M
    String imei;

    //	登录密码（经过AES加密处理）	M
    String psw;

    //	验证码（进行AES加密处理）	M
    String code;

    public UserLogin(String imei, String psw, String code) {
        this.imei = imei;
        this.psw = psw;
        this.code = code;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
