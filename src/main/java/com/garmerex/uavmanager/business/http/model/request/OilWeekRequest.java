/*
 * Request body holding a begin date and an end date as strings.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name OilWeekRequest.java
 */

public class OilWeekRequest {

    // 开始日期
    public String beginDate;
    // 结束日期
    public String endDate;

    /**
     * Stores both dates as given; neither their order nor their format is checked.
     */
    public OilWeekRequest(String beginDate, String endDate) {
        this.beginDate = beginDate;
        this.endDate = endDate;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
