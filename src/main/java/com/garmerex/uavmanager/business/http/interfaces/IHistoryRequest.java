package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.request.HistoryParamList;
import com.garmerex.uavmanager.business.http.model.response.HistoryDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.HistoryListResponse;

/**
 * The detail query needs both the history ID and the customer-vehicle Number, while deletion needs
 * only the history ID. List filters travel in a HistoryParamList object rather than as separate
 * arguments. Results arrive only through the callback.
 */
public interface IHistoryRequest {

    /**
     * 查询行驶历史列表
     *
     * @param token    token
     * @param params   查询参数
     * @param callBack 回调
     */
    void fetchHistoryList(String token, HistoryParamList params, HttpRequestCallBack<HistoryListResponse> callBack);

    /**
     * 查询行驶历史详情
     *
     * @param token     token
     * @param historyId 行驶历史 ID
     * @param number    客户车辆关联表Number
     * @param callBack  回调
     */
    void fetchHistoryDetail(String token, String historyId, String number, HttpRequestCallBack<HistoryDetailResponse> callBack);

    /**
     * 删除行驶历史
     *
     * @param token     token
     * @param historyId 行驶历史 ID
     * @param callBack  回调
     */
    void deleteHistory(String token, String historyId, HttpRequestCallBack<RequestResponse> callBack);

}
