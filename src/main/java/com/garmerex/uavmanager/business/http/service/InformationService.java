/*
 * Gives the message centre four Retrofit calls: list messages, count unread ones, delete, and mark
 * as read. All share one shape: a POST to a constant path plus phone and platform segments,
 * carrying the project's RequestBody. Nothing is sent until the returned Call is executed or
 * enqueued, and each Call yields one response, so an updated unread count after a delete or
 * mark-read needs a new obtainNotReadInfoNumber call.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.CheckInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.business.http.model.response.NotReadInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 消息中心
 */
public interface InformationService {
    /**
     * 消息列表
     */
    String INFORMATION_LIST_GET = "/appMessageCenter/message";

    /**
     * 获取未读消息数目
     */
    String NOT_READ_INFO_NUMBER_GET = "/appMessageCenter/messageNumber";

    /**
     * 删除消息
     */
    String DELETE_INFORMATION = "/appMessageCenter/deleteMessage";

    /**
     * 已读消息
     */
    String CHECK_INFORMATION = "/appMessageCenter/readedMessage";

    @POST(INFORMATION_LIST_GET + "/{phone}/{platform}")
    Call<InfoListResponse> obtainInfoList(@Path("phone") String phone,
                                          @Path("platform") String platform,
                                          @Body RequestBody body);

    /**
     * Has its own path and NotReadInfoResponse, so the unread count can be fetched without
     * downloading the message list.
     */
    @POST(NOT_READ_INFO_NUMBER_GET + "/{phone}/{platform}")
    Call<NotReadInfoResponse> obtainNotReadInfoNumber(@Path("phone") String phone,
                                          @Path("platform") String platform,
                                          @Body RequestBody body);

    /**
     * Delete and mark-read parse into the same CheckInfoResponse type; only the path decides which
     * action the server takes, so swapping the two constants would swap the behaviour without any
     * type error.
     */
    @POST(DELETE_INFORMATION + "/{phone}/{platform}")
    Call<CheckInfoResponse> deleteInformation(@Path("phone") String phone,
                                            @Path("platform") String platform,
                                            @Body RequestBody body);

    @POST(CHECK_INFORMATION + "/{phone}/{platform}")
    Call<CheckInfoResponse> checkInformation(@Path("phone") String phone,
                                            @Path("platform") String platform,
                                            @Body RequestBody body);

}
