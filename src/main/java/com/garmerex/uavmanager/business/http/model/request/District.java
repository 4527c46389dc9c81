/*
 * Request body that carries one parent area id as a string.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name District.java
 */

public class District {

    // 各区域对应的父级ID（省、市、县） 如：全国行政区域：2500000
    public String parentId;

    /**
     * Stores the id as given, with no check.
     */
    public District(String parentId) {
        this.parentId = parentId;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
