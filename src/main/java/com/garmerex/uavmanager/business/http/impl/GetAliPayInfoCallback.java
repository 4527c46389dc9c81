/*
 * Passes the reply of the Alipay payment data request made by PayRequestImpl to the caller; only
 * the body is handed on, so headers and status code are dropped.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.GetAliPayInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取支付宝支付数据的回调
 */

class GetAliPayInfoCallback implements Callback<GetAliPayInfoResponse> {

    final PayRequestImpl payRequestImpl;
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{15622, 15623});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GetAliPayInfoCallback(PayRequestImpl payRequestImpl, HttpRequestCallBack callBack) {

        this.payRequestImpl = payRequestImpl;
        this.callBack = callBack;

    }

    @Override
    public void onResponse(Call<GetAliPayInfoResponse> call, Response<GetAliPayInfoResponse> response) {
        // With a non-2xx status body() is null, so the caller cannot tell which status produced a
        // null result.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<GetAliPayInfoResponse> call, Throwable t) {
        // Any Throwable, Error included, reaches onError wrapped as the cause of a new Exception.
        callBack.onError(new Exception(t));
    }
}
