/*
 * Wraps a single version code string as a request payload.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name AppVersion.java
 */

public class AppVersion {

    /**
     * Package-private with no getter, so code outside this package can reach it only by
     * reflection.
     */
    String versioncode;

    public AppVersion(String versioncode) {
        this.versioncode = versioncode;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
