/*
 * Request body carrying a real name and an identity number for verification.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name RealNameAuth.java
 */

public class RealNameAuth {

    // 真实姓名
    public String realName;
    // 身份证号
    public String identityNumber;

    /**
     * Both values are stored unchecked; no format rule is applied to the identity number here.
     */
    public RealNameAuth(String realName, String identityNumber) {

        this.realName = realName;
        this.identityNumber = identityNumber;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
