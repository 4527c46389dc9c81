package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.RouteDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.RouteListResponse;

/**
 * Per the docs, these calls query data-traffic usage. The detail call covers one phone over a
 * start and end time given as strings.
 */
public interface IRouteRequest {

    /**
     * 获取流量使用详情
     *
     * @param token     token
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param phone     手机号码
     * @param callBack  回调
     */
    void obtainRouteDetail(String token, String startTime, String endTime, String phone, HttpRequestCallBack<RouteDetailResponse> callBack);

    /**
     * 获取流量使用列表
     *
     * @param token    token
     * @param callBack 回调
     */
    void obtainRouteList(String token, HttpRequestCallBack<RouteListResponse> callBack);

}
