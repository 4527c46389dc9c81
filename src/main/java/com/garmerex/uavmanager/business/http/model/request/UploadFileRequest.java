/*
 * Request body for a file upload, carrying a type code and a car id.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name UploadFileRequest.java
 * @Description:
 *
 *      {"type":"10","appCarId":"1000048"}
 */

public class UploadFileRequest {
    public String type;
    public String appCarId;

    /**
     * Stores both values as given; the sample's type "10" is a string code, not a number.
     */
    public UploadFileRequest(String type, String appCarId) {
        this.type = type;
        this.appCarId = appCarId;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
