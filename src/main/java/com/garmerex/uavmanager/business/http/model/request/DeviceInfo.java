/*
 * Request body that carries one id as a string.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name DeviceInfo.java
 * @Description: {  "id": "10102046" }
 */

public class DeviceInfo {

    // 用户爱车的id
    public String id;

    /**
     * Stores the id as given, with no null or format check.
     */
    public DeviceInfo(String id) {
        this.id = id;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
