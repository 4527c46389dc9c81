/*
 * Request body that carries one id as a string.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name LoveCarDetail.java
 * @Description: {  "id": "10102046" }
 */

public class LoveCarDetail {

    // 用户爱机的id
    public String id;

    /**
     * Stores the id as given, with no check.
     */
    public LoveCarDetail(String id) {
        this.id = id;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
