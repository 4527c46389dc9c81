/*
 * Request body for setting a device's tire alarm thresholds: highest tire temperature, and lowest
 * and highest normal pressure for the front and rear axles, plus a message id. Every value is a
 * string, and liveTime is fixed by the constructor rather than given by the caller.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name TirePressurePreRequest.java
 */

public class TirePressurePreRequest {
    // 设备ID
    public String obeId;
    // 车胎温度最高值
    public String tire_highest_temperature_value;
    // 前轴车胎气压正常范围最低值
    public String front_axle_tire_pressure_range_lowest;
    // 前轴车胎气压正常范围最高值
    public String front_axle_tire_pressure_range_highest;
    // 后轴车胎气压正常范围最低值
    public String rear_axle_tire_pressure_range_lowest;
    // 后轴车胎气压正常范围最高值
    public String rear_axle_tire_pressure_range_highest;
    // 消息id
    public String messageId;

    /**
     * Not a constructor parameter; the constructor always sets it to "10".
     */
    public String liveTime;


    /**
     * The parameters follow field order: device id, temperature limit, front low, front high, rear
     * low, rear high, message id. No check is made that a low value is below its high value.
     */
    public TirePressurePreRequest(String obeId, String tire_highest_temperature_value, String front_axle_tire_pressure_range_lowest, String front_axle_tire_pressure_range_highest, String rear_axle_tire_pressure_range_lowest, String rear_axle_tire_pressure_range_highest, String messageId) {
        this.obeId = obeId;
        this.tire_highest_temperature_value = tire_highest_temperature_value;
        this.front_axle_tire_pressure_range_lowest = front_axle_tire_pressure_range_lowest;
        this.front_axle_tire_pressure_range_highest = front_axle_tire_pressure_range_highest;
        this.rear_axle_tire_pressure_range_lowest = rear_axle_tire_pressure_range_lowest;
        this.rear_axle_tire_pressure_range_highest = rear_axle_tire_pressure_range_highest;
        this.messageId = messageId;

        // Set after the caller's values, so every request built here carries liveTime "10" unless
        // a caller changes the public field afterward.
        this.liveTime = "10";
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
