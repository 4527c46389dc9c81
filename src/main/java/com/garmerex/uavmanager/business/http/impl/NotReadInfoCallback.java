/*
 * Forwards the result of the Retrofit obtainNotReadInfoNumber call, enqueued by
 * InformationRequestImpl.obtainNotReadInfoNumber, to the caller's HttpRequestCallBack. A parsed
 * NotReadInfoResponse goes to onResult, and a transport or conversion failure goes to onError.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.NotReadInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/********************************************************************
 *Description: unread system information count callback.
 *
 * ****************************************************************
 */
class NotReadInfoCallback implements Callback<NotReadInfoResponse> {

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
        fixHelper.fixfunc(new int[]{14411, 14412});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * obtainNotReadInfoNumber builds a new instance for each request.
     */
    NotReadInfoCallback(InformationRequestImpl owner, HttpRequestCallBack callBack) {
        this.owner = owner;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<NotReadInfoResponse> call, Response<NotReadInfoResponse> response) {
        // The body is the parsed count response on a 2xx status and null otherwise, and onResult
        // receives either one.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<NotReadInfoResponse> call, Throwable t) {
        // Wrapping gives onError an Exception that keeps Retrofit's Throwable as its cause.
        callBack.onError(new Exception(t));
    }

}
