/*
 * Wraps the history list, detail and delete requests as Retrofit calls under /history. Each posts
 * the project's RequestBody, serialized by whatever converter the Retrofit instance was built
 * with, to its path plus the caller's phone and platform segments. List and detail parse into
 * typed responses, while delete yields only the shared RequestResponse.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.HistoryDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.HistoryListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 历史路线网络请求
 */
public interface HistoryService {
    /**
     * 历史路线列表
     */
    String HISTORY_LIST = "/history/list";

    /**
     * 历史路线详情
     */
    String HISTORY_DETAIL = "/history/detail";

    /**
     * 删除历史路线
     */
    String DELETE_HISTORY = "/history/delete";


    /**
     * Path values are URL-encoded, so a phone such as "a/b" becomes the single segment "a%2Fb"
     * rather than adding a level to the path.
     */
    @POST(HISTORY_LIST+ "/{phone}/{platform}")
    Call<HistoryListResponse> historyList(@Path("phone") String phone,
                                          @Path("platform") String platform,
                                          @Body RequestBody body);

    @POST(HISTORY_DETAIL + "/{phone}/{platform}")
    Call<HistoryDetailResponse> historyDetail(@Path("phone") String phone,
                                              @Path("platform") String platform,
                                              @Body RequestBody body);

    /**
     * Retrofit rejects a null phone or platform while building the request, so the Call fails
     * instead of posting to a path with a missing segment.
     */
    @POST(DELETE_HISTORY + "/{phone}/{platform}")
    Call<RequestResponse> delete(@Path("phone") String phone,
                              @Path("platform") String platform,
                              @Body RequestBody body);

}
