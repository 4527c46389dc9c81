/*
 * Models the result of a driving-record request as nested objects. The response holds one
 * RouteResult, whose array has one Routes entry per trip, with timing, places, fuel figures,
 * counts of driving events and per-event scores. Every trip value is a String, so callers must
 * parse numbers themselves, and toString gives a one-line dump of a trip for logging.
 */
package com.garmerex.uavmanager.business.http.model.response;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * description：获取用户的行车明细列表
 */
public class RouteListResponse extends RequestResponse {

    /**
     * Has no initializer, so it stays null until assigned; check it before reading myStrokes.
     */
    public RouteResult result;

    /**
     * RouteResult and Routes are non-static inner classes, so creating one with new needs an
     * instance of the enclosing class.
     */
    public class RouteResult{

        /**
         * Stays null until set, so loop over it only after a null check.
         */
        public Routes[] myStrokes;

        public class Routes{
            //本次行车明细的主键ID
            public String obeId;
            //开始时间
            public String startTime;
            //结束时间
            public String endTime;
            //开始位置
            public String startLocation;
            //结束位置
            public String endLocation;
            //行驶距离--单位：公里
            public String distance;
            //加油费用--单位：元
            public String fuelCosts;
            //油耗--单位：升
            public String gasMileage;
            //急加速次数--单位：次
            public String rapidAcceleration;
            //急刹次数--单位：次
            public String brakes;
            //疲劳驾驶次数--单位：次
            public String isFatigueDriving;
            //怠速次数--单位：次
            public String idle;
            //超速次数--单位：次
            public String speeding;
            //分数--单位：分
            public String score;
            //急加速得分--单位：分
            public String rapidAccelerationScore;
            //急刹得分--单位：分
            public String brakesScore;
            //疲劳驾驶得分--单位：分
            public String isFatigueDrivingScore;
            //怠速得分--单位：分
            public String idleScore;
            //超速得分--单位：分
            public String speedingScore;

            @Override
            public String toString() {
                // Builds a one-line dump with each field quoted. A null field shows as the word
                // null, e.g. distance='null', because string concatenation renders null that way.
                return "Routes{" +
                        "obeId='" + obeId + '\'' +
                        ", startTime='" + startTime + '\'' +
                        ", endTime='" + endTime + '\'' +
                        ", startLocation='" + startLocation + '\'' +
                        ", endLocation='" + endLocation + '\'' +
                        ", distance='" + distance + '\'' +
                        ", fuelCosts='" + fuelCosts + '\'' +
                        ", gasMileage='" + gasMileage + '\'' +
                        ", rapidAcceleration='" + rapidAcceleration + '\'' +
                        ", brakes='" + brakes + '\'' +
                        ", isFatigueDriving='" + isFatigueDriving + '\'' +
                        ", idle='" + idle + '\'' +
                        ", speeding='" + speeding + '\'' +
                        ", score='" + score + '\'' +
                        ", rapidAccelerationScore='" + rapidAccelerationScore + '\'' +
                        ", brakesScore='" + brakesScore + '\'' +
                        ", isFatigueDrivingScore='" + isFatigueDrivingScore + '\'' +
                        ", idleScore='" + idleScore + '\'' +
                        ", speedingScore='" + speedingScore + '\'' +
                        '}';
            }
        }

    }

}
