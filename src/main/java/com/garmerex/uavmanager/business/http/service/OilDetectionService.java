/*
 * Declares the Retrofit calls behind fuel tracking: weekly fuel costs, weekly car data, and
 * reading and setting oil prices. Each method posts the project's RequestBody to its constant path
 * plus phone and platform segments, and returns a Call that the caller must execute or enqueue.
 * The two weekly queries live under /myCarData and the price pair under /oilPrices.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.OilDetectionResponse;
import com.garmerex.uavmanager.business.http.model.response.OilPriceListResponse;
import com.garmerex.uavmanager.business.http.model.response.OilWeekResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 油耗检测
 */
public interface OilDetectionService {
    /**
     * 周油耗查询
     */
    String OIL_CHARGE_WEEK_QUERY = "/myCarData/getMyCarFuelCostsByWeek";

    /**
     * 获取油价列表
     */
    String OIL_PRICE_LIST_GTE= "/oilPrices/getOilPrices";

    /**
     * 设置油价
     */
    String SET_OIL_PRICE= "/oilPrices/editOilPrices";


    /**
     * 车状态查询
     */
    String OIL_CHARGE_GET = "/myCarData/getMyCarDataForWeek";

    /**
     * Both weekly calls use /myCarData paths that differ only in the endpoint name:
     * getMyCarFuelCostsByWeek here and getMyCarDataForWeek in obtainOilDetection. The constant
     * chosen decides which response shape the JSON must fit.
     */
    @POST(OIL_CHARGE_WEEK_QUERY + "/{phone}/{platform}")
    Call<OilWeekResponse> queryWeekOilCharge(@Path("phone") String phone,
                                              @Path("platform") String platform,
                                              @Body RequestBody body);

    @POST(OIL_CHARGE_GET + "/{phone}/{platform}")
    Call<OilDetectionResponse> obtainOilDetection(@Path("phone") String phone,
                                                  @Path("platform") String platform,
                                                  @Body RequestBody body);

    @POST(OIL_PRICE_LIST_GTE + "/{phone}/{platform}")
    Call<OilPriceListResponse> obtainOilPriceList(@Path("phone") String phone,
                                                  @Path("platform") String platform,
                                                  @Body RequestBody body);

    /**
     * This is the write counterpart to obtainOilPriceList; it returns the generic RequestResponse
     * rather than an OilPriceListResponse.
     */
    @POST(SET_OIL_PRICE+ "/{phone}/{platform}")
    Call<RequestResponse> setOilPrice(@Path("phone") String phone,
                                      @Path("platform") String platform,
                                      @Body RequestBody body);
}
