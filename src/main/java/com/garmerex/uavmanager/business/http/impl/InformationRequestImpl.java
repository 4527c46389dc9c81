package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.IpUtils;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.factory.HttpRequestFactory;
import com.garmerex.uavmanager.business.http.interfaces.IInformationRequest;
import com.garmerex.uavmanager.business.http.model.request.CheckInfoRequest;
import com.garmerex.uavmanager.business.http.model.response.CheckInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.business.http.model.response.NotReadInfoResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/********************************************************************
 *Description: system information http requests.
 *
 * ****************************************************************
 */
public class InformationRequestImpl implements IInformationRequest {

    // binds the native method bodies; the SDK_INT branch never runs
    static {
        // Class initialization runs this before any of the four request methods can be invoked.
        fixHelper.fixfunc(new int[]{16268, 16269, 16270, 16271});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * obtain System information list.
     *
     * @param token token for doing further request work.
     */
    @Override
    public void obtainInfoList(String token, HttpRequestCallBack<InfoListResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainInfoList", null);
        HttpRequestFactory.getInformationService().obtainInfoList(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new InfoListCallback(this, callBack));
    }

    /**
     * The count reaches the caller only through callBack.
     */
    @Override
    public void obtainNotReadInfoNumber(String token, HttpRequestCallBack<NotReadInfoResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainNotReadInfoNumber", null);
        HttpRequestFactory.getInformationService().obtainNotReadInfoNumber(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new NotReadInfoCallback(this, callBack));
    }

    /**
     * Two callback types here accept CheckInfoResponse, CheckInfoCallback and
     * DeleteInfoCallback. Keep both in step when that response changes.
     */
    @Override
    public void checkInfo(String token, String messageType, String messageId, HttpRequestCallBack<CheckInfoResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("checkInfo", new CheckInfoRequest(messageType, messageId));
        HttpRequestFactory.getInformationService().checkInformation(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new CheckInfoCallback(this, callBack));
    }

    /**
     * messageType and messageId are both passed on, and the result comes back only through callBack.
     */
    @Override
    public void deleteInfo(String token, String messageType, String messageId, HttpRequestCallBack<RequestResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("deleteInfo", new CheckInfoRequest(messageType, messageId));
        HttpRequestFactory.getInformationService().deleteInformation(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new DeleteInfoCallback(this, callBack));
    }

}
