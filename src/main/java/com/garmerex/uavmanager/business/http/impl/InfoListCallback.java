/*
 * Forwards the result of the Retrofit obtainInfoList call, enqueued by
 * InformationRequestImpl.obtainInfoList, to the caller's HttpRequestCallBack. A parsed
 * InfoListResponse goes to onResult, and a transport or conversion failure goes to onError.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/********************************************************************
 *Description: system information list callback.
 *
 * ****************************************************************
 */
class InfoListCallback implements Callback<InfoListResponse> {
    
    /**
     * callback of caller.
     */
    final HttpRequestCallBack callBack;
    
    /**
     * owner who is holding this callback.
     */
    final InformationRequestImpl owner;

    // binds the native method bodies; the SDK_INT branch never runs
    static {
        fixHelper.fixfunc(new int[]{14358, 14359});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    /**
     * obtainInfoList builds a new instance for each request.
     */
    InfoListCallback(InformationRequestImpl owner, HttpRequestCallBack callBack) {
        this.owner = owner;
        this.callBack = callBack;
    }
    
    @Override
    public void onResponse(Call<InfoListResponse> call, Response<InfoListResponse> response) {
        // Retrofit gives a parsed body only for a 2xx status, so onResult also receives null when
        // the server answers with an error status.
        callBack.onResult(response.body());
    }
    
    @Override
    public void onFailure(Call<InfoListResponse> call, Throwable t) {
        // onError always gets an Exception, with Retrofit's Throwable such as an IOException kept
        // as the cause.
        callBack.onError(new Exception(t));
    }

}
