/*
 * Request body that turns one electronic fence on or off by its id.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name ElectricFenceSwitch.java
 */

public class ElectricFenceSwitch {
    //    {"electricFenceId":"123456","startUpSwitch":"0"}
    // 电子围栏ID
    public String electricFenceId;
    // 是否启动：0:不启动，1：启动  0 ,1
    public String startUpSwitch;

    /**
     * startUpSwitch is stored as given; per the field note only "0" or "1" are meaningful, but
     * nothing enforces that.
     */
    public ElectricFenceSwitch(String electricFenceId, String startUpSwitch) {
        this.electricFenceId = electricFenceId;
        this.startUpSwitch = startUpSwitch;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
