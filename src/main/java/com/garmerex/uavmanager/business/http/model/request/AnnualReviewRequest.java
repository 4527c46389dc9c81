/*
 * Request body that pairs a car id with its annual review time, both held as strings.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name AnnualReviewRequest.java
 */

public class AnnualReviewRequest {

    // {  "appCarId":"1000097","annualReviewTime":"15028675500000"}

    // 用户爱车的id
    public String appCarId;
    // 年审时间
    public String annualReviewTime;

    /**
     * Stores both values as given; neither null nor format is checked.
     */
    public AnnualReviewRequest(String appCarId, String annualReviewTime) {
        this.appCarId = appCarId;
        this.annualReviewTime = annualReviewTime;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
