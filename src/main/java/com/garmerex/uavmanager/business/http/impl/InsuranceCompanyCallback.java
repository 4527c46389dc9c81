/*
 * Forwards the result of the Retrofit queryInsuranceCompanyMessage call, enqueued by
 * CommonRequestImpl.queryInsuranceCompanyMessage, to the caller's HttpRequestCallBack. A parsed
 * InsuranceCompanyResponse goes to onResult, and a transport or conversion failure goes to
 * onError.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.InsuranceCompanyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/********************************************************************
 *Description: Retrofit queryInsuranceCompanyMessage callback.
 *
 * ****************************************************************
 */
class InsuranceCompanyCallback implements Callback<InsuranceCompanyResponse> {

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
        fixHelper.fixfunc(new int[]{16266, 16267});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A new instance is built for each queryInsuranceCompanyMessage call.
     */
    InsuranceCompanyCallback(CommonRequestImpl owner, HttpRequestCallBack callBack) {
        this.owner = owner;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<InsuranceCompanyResponse> call, Response<InsuranceCompanyResponse> response) {
        // body() is null for any non-2xx status, and that null is passed to onResult as it is.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<InsuranceCompanyResponse> call, Throwable t) {
        // Retrofit's Throwable becomes the cause of the Exception handed to onError.
        callBack.onError(new Exception(t));
    }

}
