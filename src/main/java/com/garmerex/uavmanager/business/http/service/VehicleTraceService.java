/*
 * Declares the Retrofit calls for vehicle tracking, all under /vehicleTracking: reading the
 * real-time position, and listing, toggling, editing and deleting electric fences. Each posts the
 * project's RequestBody to its constant path plus phone and platform segments. The two reads parse
 * into typed responses, and the three fence writes all return RequestResponse.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;
import com.garmerex.uavmanager.business.http.model.response.VehicleLocationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 车辆追踪模块
 */
public interface VehicleTraceService {

    /**
     * 车辆实时位置信息
     */
    String REAL_TIME_LOCATION = "/vehicleTracking/realTimeLocation";

    /**
     * 电子围栏列表
     */
    String ELECTRIC_FENCE_LIST = "/vehicleTracking/electricFences";

    /**
     * 电子围栏开关状态
     */
    String ELECTRIC_FENCE_EDIT_STITCH = "/vehicleTracking/switchEdit";

    /**
     * 编辑电子围栏
     */
    String ELECTRIC_FENCE_EDIT = "/vehicleTracking/edit";

    /**
     * 删除电子围栏
     */
    String ELECTRIC_FENCE_DELETE = "/vehicleTracking/delete";



    /**
     * Each call gives one snapshot of the position; a Retrofit Call cannot be executed twice, so
     * repeated updates need a new or cloned Call every time.
     */
    @POST(REAL_TIME_LOCATION + "/{phone}/{platform}")
    Call<VehicleLocationResponse> obtainVehicleRealTimeLocation(@Path("phone") String phone,
                                                                @Path("platform") String platform,
                                                                @Body RequestBody body);

    /**
     * Fences come back together in one ElectricFencesResponse, separate from the location call.
     */
    @POST(ELECTRIC_FENCE_LIST + "/{phone}/{platform}")
    Call<ElectricFencesResponse> obtainElectricFences(@Path("phone") String phone,
                                                                @Path("platform") String platform,
                                                                @Body RequestBody body);

    /**
     * Switching a fence on or off has its own path, separate from editElectricFence, and both
     * return only RequestResponse.
     */
    @POST(ELECTRIC_FENCE_EDIT_STITCH + "/{phone}/{platform}")
    Call<RequestResponse> setElectricFenceSwitch(@Path("phone") String phone,
                                                                @Path("platform") String platform,
                                                                @Body RequestBody body);

    @POST(ELECTRIC_FENCE_EDIT + "/{phone}/{platform}")
    Call<RequestResponse> editElectricFence(@Path("phone") String phone,
                                                 @Path("platform") String platform,
                                                 @Body RequestBody body);

    /**
     * Deleting does not change an ElectricFencesResponse already received, so an updated fence
     * list needs another obtainElectricFences call.
     */
    @POST(ELECTRIC_FENCE_DELETE + "/{phone}/{platform}")
    Call<RequestResponse> deleteElectricFence(@Path("phone") String phone,
                                                 @Path("platform") String platform,
                                                 @Body RequestBody body);
}
