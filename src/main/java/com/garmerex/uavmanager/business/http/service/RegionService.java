/*
 * Wraps the region list, detail and delete requests as Retrofit calls under /region. Each posts
 * the project's RequestBody to its path plus phone and platform segments; list and detail parse
 * into typed responses, while delete yields only RequestResponse.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.RegionDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.RegionListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 区域网络请求
 */
public interface RegionService {
    /**
     * 区域列表
     */
    String REGION_LIST = "/region/list";

    /**
     * 区域详情
     */
    String REGION_DETAIL = "/region/detail";

    /**
     * 删除区域
     */
    String DELETE_REGION = "/region/delete";


    /**
     * Retrofit serializes the project RequestBody with the converter the Retrofit instance was
     * built with, so its fields must be ones that converter can write.
     */
    @POST(REGION_LIST + "/{phone}/{platform}")
    Call<RegionListResponse> regionList(@Path("phone") String phone,
                                       @Path("platform") String platform,
                                       @Body RequestBody body);

    @POST(REGION_DETAIL + "/{phone}/{platform}")
    Call<RegionDetailResponse> regionDetail(@Path("phone") String phone,
                                           @Path("platform") String platform,
                                           @Body RequestBody body);

    /**
     * Shares the method name delete with HistoryService, but the two live in separate interfaces,
     * so the path constant alone decides which record type is removed.
     */
    @POST(DELETE_REGION + "/{phone}/{platform}")
    Call<RequestResponse> delete(@Path("phone") String phone,
                                 @Path("platform") String platform,
                                 @Body RequestBody body);

}
