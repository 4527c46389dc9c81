package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.CheckInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.business.http.model.response.NotReadInfoResponse;

/**
 * Checking and deleting a message take the user ID as well as the token. The unread count and the
 * message list need only the token. Checking returns a CheckInfoResponse, and deletion returns a
 * plain RequestResponse.
 */
public interface IInformationRequest {

    /**
     * 获取未读消息的数量
     *
     * @param token    token
     * @param callBack 回调
     */
    void obtainNotReadInfoNumber(String token, HttpRequestCallBack<NotReadInfoResponse> callBack);

    /**
     * 获取消息列表
     *
     * @param token    token
     * @param callBack 回调
     */
    void obtainInfoList(String token, HttpRequestCallBack<InfoListResponse> callBack);

    /**
     * 查阅消息
     *
     * @param token    token
     * @param userId   用户ID
     * @param infoId   消息ID
     * @param callBack 回调
     */
    void checkInfo(String token, String userId, String infoId, HttpRequestCallBack<CheckInfoResponse> callBack);

    /**
     * 删除消息
     *
     * @param token    token
     * @param userId   用户ID
     * @param infoId   消息id
     * @param callBack 回调
     */
    void deleteInfo(String token, String userId, String infoId, HttpRequestCallBack<RequestResponse> callBack);

}
