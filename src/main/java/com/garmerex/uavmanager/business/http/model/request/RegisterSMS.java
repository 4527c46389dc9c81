/*
 * Request body that carries one SMS type code.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

/**
 * @Name RegisterSMS.java
 * @Description: {  "type":2 }
 */

public class RegisterSMS {

    /**
     * Fixes the JSON key as type; it equals the field name now, so renaming the field leaves the
     * key unchanged.
     */
    @SerializedName("type")
    String type;

    /**
     * The sample shows type as the number 2, but the field is a String, so it goes out quoted.
     */
    public RegisterSMS(String type) {
        this.type = type;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
