package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.IpUtils;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.factory.HttpRequestFactory;
import com.garmerex.uavmanager.business.http.interfaces.IHistoryRequest;
import com.garmerex.uavmanager.business.http.model.request.HistoryDetail;
import com.garmerex.uavmanager.business.http.model.request.HistoryParamList;
import com.garmerex.uavmanager.business.http.model.response.HistoryDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.HistoryListResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/********************************************************************
 * Description: history record http requests.
 *
 * ****************************************************************
 */
public class HistoryRequestImpl implements IHistoryRequest {

    // binds the native method bodies; the SDK_INT branch never runs
    static {
        // Class initialization runs this before any of the three request methods can be invoked.
        fixHelper.fixfunc(new int[]{15816, 15817, 15818});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * fetch history record list.
     *
     * @param token token for doing further http request work.
     */
    @Override
    public void fetchHistoryList(String token, HistoryParamList req, HttpRequestCallBack<HistoryListResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("fetchHistoryList", req);
        HttpRequestFactory.getHistoryService().historyList(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new HistoryListCallback(this, callBack));
    }

    /**
     * The outcome reaches the caller only through callBack, so nothing is returned.
     */
    @Override
    public void deleteHistory(String token, String historyId, HttpRequestCallBack<RequestResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("deleteHistory", new HistoryDetail(historyId, null));
        HttpRequestFactory.getHistoryService().delete(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new DeleteHistoryCallback(this, callBack));
    }

    /**
     * Both historyId and number are passed on. As with the other methods, the result comes back
     * only through callBack.
     */
    @Override
    public void fetchHistoryDetail(String token, String historyId, String number, HttpRequestCallBack<HistoryDetailResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("fetchHistoryDetail", new HistoryDetail(historyId, number));
        HttpRequestFactory.getHistoryService().historyDetail(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new HistoryDetailCallback(this, callBack));
    }

}
