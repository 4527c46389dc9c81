/*
 * Declares the single Retrofit call that asks the server for app update information, posting the
 * project's RequestBody to /system/appUpdate plus phone and platform segments.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.appUpdateResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 系统
 */

public interface SystemService {
    String SYSTEM_APPUPDATE="/system/appUpdate";

    /**
     * The response class really is named appUpdateResponse, starting in lowercase, and must be
     * referenced as spelled.
     */
    @POST(SYSTEM_APPUPDATE+"/{phone}/{platform}")
    Call<appUpdateResponse> checkAppUpdate(@Path("phone")String phone,
                                             @Path("platform")String platform,
                                             @Body RequestBody body);
}
