/*
 * Forwards the result of the Retrofit deleteInformation call, enqueued by
 * InformationRequestImpl.deleteInfo, to the caller's HttpRequestCallBack. The raw callBack field
 * accepts the RequestResponse-typed callback that deleteInfo passes, and the object handed on is
 * the body Retrofit parsed as CheckInfoResponse.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.CheckInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/********************************************************************
 *Description: delete system message callback.
 *
 * ****************************************************************
 */
class DeleteInfoCallback implements Callback<CheckInfoResponse> {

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
        fixHelper.fixfunc(new int[]{14310, 14311});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Created once per deleteInfo call.
     */
    DeleteInfoCallback(InformationRequestImpl owner, HttpRequestCallBack callBack) {
        this.owner = owner;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<CheckInfoResponse> call, Response<CheckInfoResponse> response) {
        // Parsed body on a 2xx status, otherwise null, so an HTTP error status still arrives
        // through onResult.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<CheckInfoResponse> call, Throwable t) {
        // Any Throwable from Retrofit, such as an IOException, is wrapped so that onError always
        // receives an Exception.
        callBack.onError(new Exception(t));
    }

}
