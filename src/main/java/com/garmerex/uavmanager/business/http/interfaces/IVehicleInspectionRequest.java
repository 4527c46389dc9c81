package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.VehicleInspectionResponse;

/**
 * number is the car's Number, as in the other per-car requests.
 */
public interface IVehicleInspectionRequest {

    /**
     * 获取车检数据
     *
     * @param token    token
     * @param number   爱车 ID （Number）
     * @param callback 回调
     */
    void obtainVehicleInspectionData(String token, String number, HttpRequestCallBack<VehicleInspectionResponse> callback);

}
