/*
 * Declares two Retrofit calls for routes under /myStroke: a list and a single route's details.
 * Each posts the project's RequestBody to the constant path plus phone and platform segments, and
 * returns an unsent Call of its typed response.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.RouteDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.RouteListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 历史路线
 */
public interface RouteService {
    /**
     * 路线列表
     */
    String MY_ROUTE_LIST = "/myStroke/list";

    /**
     * 路线详情
     */
    String MY_ROUTE_DETAIL = "/myStroke/details";

    @POST(MY_ROUTE_LIST + "/{phone}/{platform}")
    Call<RouteListResponse> obtainRouteList(@Path("phone") String phone,
                                            @Path("platform") String platform,
                                            @Body RequestBody body);

    /**
     * The final segment is "details", not "detail" as in HistoryService and RegionService, so
     * reusing those paths here would miss this endpoint.
     */
    @POST(MY_ROUTE_DETAIL + "/{phone}/{platform}")
    Call<RouteDetailResponse> obtainRouteDetail(@Path("phone") String phone,
                                                @Path("platform") String platform,
                                                @Body RequestBody body);

}
