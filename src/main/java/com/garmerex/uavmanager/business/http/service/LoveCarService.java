/*
 * Declares the Retrofit calls for a user's cars: listing, detail, daily homepage data, device
 * binding and unbinding, choosing the current car, deleting, editing, and saving insurance and
 * annual-review dates. Every method posts the project's RequestBody to a constant path followed by
 * the caller's phone and platform, and returns an unsent Call. Every mutating call except
 * editLoveCar parses into the generic RequestResponse.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.HomepageInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarEditResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 车基本数据操作
 */
public interface LoveCarService {
    /**
     * 车辆列表
     */
    String LOVE_CAR_LIST = "/myCar/list";

    /**
     * 车辆详情
     */
    String LOVE_CAR_DETAIL = "/myCar/info";

    /**
     * 首页信息
     */
    String LOVE_CAR_HOMEPAGE_INFO = "/myCarData/getMyCarDataForDay";

    /**
     * 车绑定
     */
    String DEVICE_BIND = "/myCar/binding";

    /**
     * 车解除绑定
     */
    String DEVICE_UNBIND = "/myCar/unbundling";

    /**
     * 设置为主车
     */
    String LOVE_CAR_SET_CURRENT = "/myCar/setToCurrent";

    /**
     * 删除爱车
     */
    String LOVE_VAR_DELETE = "/myCar/delete";

    /**
     * 编辑车辆信息
     */
    String LOVE_CAR_EDIT = "/myCar/edit";


    /**
     * 编辑保险到期时间
     */
    String EDIT_INSURANCE_INFO="/appUser/saveInsurance";

    /**
     * 编辑年审到期时间
     */
    String EDIT_ANNUAL_REVIEW_INFO="/appUser/saveAnnualReview";


    @POST(LOVE_CAR_LIST + "/{phone}/{platform}")
    Call<LoveCarListResponse> obtainLoveCarList(@Path("phone") String phone,
                                                @Path("platform") String platform,
                                                @Body RequestBody body);

    @POST(LOVE_CAR_DETAIL + "/{phone}/{platform}")
    Call<LoveCarDetailResponse> obtainLoveCarDetail(@Path("phone") String phone,
                                                    @Path("platform") String platform,
                                                    @Body RequestBody body);

    /**
     * binding and unBinding post to separate /myCar paths and share the generic RequestResponse
     * result rather than a car-specific type.
     */
    @POST(DEVICE_BIND + "/{phone}/{platform}")
    Call<RequestResponse> binding(@Path("phone") String phone,
                                  @Path("platform") String platform,
                                  @Body RequestBody body);

    /**
     * Uses the /myCarData prefix, the same one the weekly queries in OilDetectionService use,
     * rather than /myCar, and parses into HomepageInfoResponse.
     */
    @POST(LOVE_CAR_HOMEPAGE_INFO + "/{phone}/{platform}")
    Call<HomepageInfoResponse> obtainHomepageInfo(@Path("phone") String phone,
                                                  @Path("platform") String platform,
                                                  @Body RequestBody body);

    @POST(DEVICE_UNBIND + "/{phone}/{platform}")
    Call<RequestResponse> unBinding(@Path("phone") String phone,
                                    @Path("platform") String platform,
                                    @Body RequestBody body);

    /**
     * Choosing the current car is its own request, separate from editLoveCar, and returns only
     * RequestResponse.
     */
    @POST(LOVE_CAR_SET_CURRENT + "/{phone}/{platform}")
    Call<RequestResponse> setLoveCarCurrent(@Path("phone") String phone,
                                            @Path("platform") String platform,
                                            @Body RequestBody body);

    /**
     * Posts to the path held in LOVE_VAR_DELETE, which is distinct from the unbundling path, so
     * deleting a car and unbinding its device are two different requests.
     */
    @POST(LOVE_VAR_DELETE + "/{phone}/{platform}")
    Call<RequestResponse> deleteLoveCar(@Path("phone") String phone,
                                        @Path("platform") String platform,
                                        @Body RequestBody body);

    /**
     * This is the only car write that parses into its own LoveCarEditResponse instead of
     * RequestResponse, so its callback type differs from the other writes.
     */
    @POST(LOVE_CAR_EDIT + "/{phone}/{platform}")
    Call<LoveCarEditResponse> editLoveCar(@Path("phone") String phone,
                                          @Path("platform") String platform,
                                          @Body RequestBody body);

    /**
     * Insurance and annual-review dates are saved under /appUser, not /myCar, even though the
     * calls are declared here; both return RequestResponse.
     */
    @POST(EDIT_INSURANCE_INFO+ "/{phone}/{platform}")
    Call<RequestResponse> editInsuranceInfo(@Path("phone") String phone,
                                            @Path("platform") String platform,
                                            @Body RequestBody body);

    @POST(EDIT_ANNUAL_REVIEW_INFO+ "/{phone}/{platform}")
    Call<RequestResponse> editAnnualReview(@Path("phone") String phone,
                                            @Path("platform") String platform,
                                            @Body RequestBody body);

}
