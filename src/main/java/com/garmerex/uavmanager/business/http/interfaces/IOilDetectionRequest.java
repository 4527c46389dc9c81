package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.request.OilPriceSetRequest;
import com.garmerex.uavmanager.business.http.model.response.OilDetectionResponse;
import com.garmerex.uavmanager.business.http.model.response.OilPriceListResponse;
import com.garmerex.uavmanager.business.http.model.response.OilWeekResponse;

/**
 * The detection and period-spending queries take the car's Number as carId, and the period is a
 * plain date string. Setting the price sends its values in one OilPriceSetRequest object. The
 * price list needs only the token.
 */
public interface IOilDetectionRequest {

    /**
     * 油价检测页面-查询详情
     *
     * @param token    token
     * @param carId    爱车 ID （Number）
     * @param callback 回调
     */
    void obtainOilDetection(String token, String carId, HttpRequestCallBack<OilDetectionResponse> callback);

    /**
     * 获取油价设置列表
     *
     * @param token    token
     * @param callback 回调
     */
    void obtainOilPriceList(String token, HttpRequestCallBack<OilPriceListResponse> callback);

    /**
     * 设置油价
     * @param token token
     * @param requestParams 油价参数
     * @param calBack 回调
     */
    void setOilPrice(String token, OilPriceSetRequest requestParams, HttpRequestCallBack<RequestResponse> calBack);

    /**
     * 期内消费
     *
     * @param token    token
     * @param carId    爱车 ID （Number）
     * @param dateTime 日期
     * @param callback 回调
     */
    void queryOilWeek(String token, String carId, String dateTime, HttpRequestCallBack<OilWeekResponse> callback);
}
