/*
 * Models a tire-pressure reading. The response holds one TirePressureValues with the front and
 * rear safe-pressure ranges, the highest tire temperature and one TirePressureData per wheel. Each
 * wheel object has its pressure, temperature, alarm flags, leak state, sensor-match state and
 * position. Range limits and readings are Strings, while flags and states are primitives. The two
 * toString methods nest, so printing the outer object prints all four wheels.
 */
package com.garmerex.uavmanager.business.http.model.response;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * description：胎压请求实体类
 */
public class TirePressureResponse extends RequestResponse {

    /**
     * Stays null until assigned, as does each of the four wheel fields inside it.
     */
    public TirePressureValues result;

    public class TirePressureValues{

        //前轮设置气压的安全范围--最高
        public String front_axle_tire_pressure_range_highest;
        //前轮设置气压的安全范围--最低
        public String front_axle_tire_pressure_range_lowest;
        //后轮设置气压的安全范围--最高
        public String rear_axle_tire_pressure_range_highest;
        //后轮设置气压的安全范围--最低
        public String rear_axle_tire_pressure_range_lowest;
        //最高的轮胎温度值
        public String tire_highest_temperature_value;
        //左前轮的数据
        public TirePressureData Left_Front;
        //左后轮的数据
        public TirePressureData Left_Back;
        //右前轮的数据
        public TirePressureData Right_Front;
        //右后轮的数据
        public TirePressureData Right_Back;

        /**
         * The flags are primitive booleans, so a flag that is never set reads false, the same as a
         * normal state. gasLeaks and sensorID also default to 0, which the field comments define
         * as no leak and not matched.
         */
        public class TirePressureData{
            //胎压值
            public String pressure;
            //气压过高标识（true 异常 ，false 正常）
            public boolean barometerHigh;
            //气压过低标识（true 异常 ，false 正常）
            public boolean barometerLow;
            //胎温值
            public String temperature;
            //胎温过高标识（true 有异常 ，false 没有异常）
            public boolean temperatureHigh;
            //泄漏状态（0为 无漏气 ，1为 缓慢漏气，2为 快速漏气）
            public int gasLeaks;
            //电量低标识
            public boolean battery;
            //无数据的标识
            public boolean noData;
            //传感 器与该轮胎匹配状态（0为 未匹配 ，1为 已匹配）
            public int sensorID;
            //轮胎位置
            public int position;

            @Override
            public String toString() {
                // Concatenates every field. Booleans and ints print bare, e.g. gasLeaks=2, while
                // the two String readings are quoted.
                return "TirePressureData{" +
                        "pressure='" + pressure + '\'' +
                        ", barometerHigh=" + barometerHigh +
                        ", barometerLow=" + barometerLow +
                        ", temperature='" + temperature + '\'' +
                        ", temperatureHigh=" + temperatureHigh +
                        ", gasLeaks=" + gasLeaks +
                        ", battery=" + battery +
                        ", noData=" + noData +
                        ", sensorID=" + sensorID +
                        ", position=" + position +
                        '}';
            }
        }

        @Override
        public String toString() {
            // Each wheel is appended by concatenation. That calls the wheel's own toString, or
            // prints null for a wheel that was never set.
            return "TirePressureValues{" +
                    "front_axle_tire_pressure_range_highest='" + front_axle_tire_pressure_range_highest + '\'' +
                    ", front_axle_tire_pressure_range_lowest='" + front_axle_tire_pressure_range_lowest + '\'' +
                    ", rear_axle_tire_pressure_range_highest='" + rear_axle_tire_pressure_range_highest + '\'' +
                    ", rear_axle_tire_pressure_range_lowest='" + rear_axle_tire_pressure_range_lowest + '\'' +
                    ", tire_highest_temperature_value='" + tire_highest_temperature_value + '\'' +
                    ", Left_Front=" + Left_Front +
                    ", Left_Back=" + Left_Back +
                    ", Right_Front=" + Right_Front +
                    ", Right_Back=" + Right_Back +
                    '}';
        }
    }


}
