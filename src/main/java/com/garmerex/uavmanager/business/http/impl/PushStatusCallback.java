/*
 * Forwards the result of the Retrofit getPushStatus call, enqueued by
 * CommonRequestImpl.getPushStatus, to the caller's HttpRequestCallBack. A parsed
 * PushStatusResponse goes to onResult, and a transport or conversion failure goes to onError.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.PushStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/********************************************************************
 *Description: Retrofit getPushStatus callback.
 *
 * ****************************************************************
 */
class PushStatusCallback implements Callback<PushStatusResponse> {

    /**
     * callback of caller.
     */
    final HttpRequestCallBack callBack;

    /**
     * owner who is holding this callback.
     */
    final CommonRequestImpl owner;

    // binds the native method bodies; the SDK_INT branch never runs
    static {
        fixHelper.fixfunc(new int[]{16324, 16325});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * getPushStatus builds a new instance for each request.
     */
    PushStatusCallback(CommonRequestImpl owner, HttpRequestCallBack callBack) {
        this.owner = owner;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<PushStatusResponse> call, Response<PushStatusResponse> response) {
        // For a status outside 2xx, body() is null and onResult receives that null rather than
        // onError being called.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<PushStatusResponse> call, Throwable t) {
        // onError always receives an Exception, with the original Throwable, for example an
        // IOException, kept as its cause.
        callBack.onError(new Exception(t));
    }

}
