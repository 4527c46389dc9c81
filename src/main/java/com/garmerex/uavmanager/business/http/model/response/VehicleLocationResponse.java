/*
 * Carries a vehicle position as latitude and longitude Strings inside one GPSData result.
 */
package com.garmerex.uavmanager.business.http.model.response;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class VehicleLocationResponse extends RequestResponse {

    public GPSData result;

    public class GPSData {
        //纬度
        public String lat;
        //经度
        public String lon;

    }
}
