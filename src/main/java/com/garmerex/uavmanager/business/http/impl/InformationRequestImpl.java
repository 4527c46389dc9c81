package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.interfaces.IInformationRequest;
import com.garmerex.uavmanager.business.http.model.response.CheckInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.business.http.model.response.NotReadInfoResponse;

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
    public native void obtainInfoList(String token, HttpRequestCallBack<InfoListResponse> callBack);

    /**
     * No Java body. The count reaches the caller only through callBack.
     */
    @Override
    public native void obtainNotReadInfoNumber(String token, HttpRequestCallBack<NotReadInfoResponse> callBack);

    /**
     * Two callback types here accept CheckInfoResponse, CheckInfoCallback and
     * CheckInfoSecondCallback. Keep both in step when that response changes.
     */
    @Override
    public native void checkInfo(String token, String id, String userId, HttpRequestCallBack<CheckInfoResponse> callBack);

    /**
     * id and userId are both passed on, and the result comes back only through callBack.
     */
    @Override
    public native void deleteInfo(String token, String id, String userId, HttpRequestCallBack<RequestResponse> callBack);

}
