/*
 * Bridges Retrofit's Callback for editInsuranceInfo in LoveCarRequestImpl to the
 * HttpRequestCallBack stored at construction, reporting a RequestResponse body or an Exception.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoveCarRequestImpl$6 implements Callback<RequestResponse> {
    // field names are resolved by the native method bodies
    final LoveCarRequestImpl this$0;
    final HttpRequestCallBack val$callBack;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{14767, 14768});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoveCarRequestImpl$6(LoveCarRequestImpl outer, HttpRequestCallBack callBack) {
        this.this$0 = outer;
        // No null check is made, so a null callBack surfaces only when Retrofit later calls one of
        // the two methods.
        val$callBack = callBack;
    }

    @Override
    public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
        // body() is null when the HTTP status is not 2xx, and that null is passed to onResult
        // unchanged.
        val$callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RequestResponse> call, Throwable t) {
        // The new Exception carries t as its cause.
        val$callBack.onError(new Exception(t));
    }

}
