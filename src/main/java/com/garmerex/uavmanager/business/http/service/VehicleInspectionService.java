/*
 * Declares the one Retrofit call that fetches vehicle inspection results, posting the project's
 * RequestBody to /appCareAssistant/getResult plus phone and platform segments.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.VehicleInspectionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 车辆体检
 */
public interface VehicleInspectionService {
    /**
     * 体检服务查询结果
     */
    String VEHICLE_INSPECTION_RESULT_GET = "/appCareAssistant/getResult";

    /**
     * Returns an unsent Call; nothing reaches the server until execute() or enqueue(), and a
     * finished Call must be cloned to ask again.
     */
    @POST(VEHICLE_INSPECTION_RESULT_GET + "/{phone}/{platform}")
    Call<VehicleInspectionResponse> obtainVehicleInspectionData(@Path("phone") String phone,
                                         @Path("platform") String platform,
                                         @Body RequestBody body);



}
