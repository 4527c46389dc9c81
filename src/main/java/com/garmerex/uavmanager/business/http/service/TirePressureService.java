/*
 * Declares Retrofit calls to read and set tire-pressure values under /appTirePressure, each
 * posting the project's RequestBody to its path plus phone and platform segments.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.TirePressureResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 胎压
 */
public interface TirePressureService {
    /**
     * 胎压值获取
     */
    String TIRE_PRESSURE_VALUES_GET = "/appTirePressure/getVaule";

    /**
     * 胎压设置
     */
    String TIRE_PRESSURE_VALUES_SET="/appTirePressure/setTirePressure";

    /**
     * Reads into TirePressureResponse, while setTirePressureData returns only RequestResponse, so
     * the two calls cannot share one Callback type.
     */
    @POST(TIRE_PRESSURE_VALUES_GET + "/{phone}/{platform}")
    Call<TirePressureResponse> obtainTirePressureData(@Path("phone") String phone,
                                         @Path("platform") String platform,
                                         @Body RequestBody body);

    @POST(TIRE_PRESSURE_VALUES_SET + "/{phone}/{platform}")
    Call<RequestResponse> setTirePressureData(@Path("phone") String phone,
                                              @Path("platform") String platform,
                                              @Body RequestBody body);


}
