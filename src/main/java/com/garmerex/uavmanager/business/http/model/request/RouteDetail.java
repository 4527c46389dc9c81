/*
 * Request body for one device's route between a start time and an end time.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name RouteDetail.java
 */

public class RouteDetail {

    public String startTime;
    public String endTime;
    public String obeId;

    /**
     * Parameters are stored in order with no check that the start time comes before the end time.
     */
    public RouteDetail(String startTime, String endTime, String obeId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.obeId = obeId;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
