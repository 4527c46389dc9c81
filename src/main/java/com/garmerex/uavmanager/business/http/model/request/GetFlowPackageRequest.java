/*
 * Request body that carries the device id used to look up data packages.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name GetFlowPackageRequest.java
 */

public class GetFlowPackageRequest {

    // 设备ID
    public String obeId;


    /**
     * Stores the id as given, with no check.
     */
    public GetFlowPackageRequest(String obeId) {
        this.obeId = obeId;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
