/*
 * Hands the reply to the WeChat Pay data request from PayRequestImpl to the caller's
 * HttpRequestCallBack, calling exactly one of onResult or onError per call.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.GetWeChatPayInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取微信支付数据的回调
 */

class GetWeChatPayInfoCallback implements Callback<GetWeChatPayInfoResponse> {

    final PayRequestImpl payRequestImpl;
    /**
     * Raw type: whatever body() returns is passed to onResult unchecked against the caller's
     * declared type.
     */
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{15579, 15580});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GetWeChatPayInfoCallback(PayRequestImpl payRequestImpl, HttpRequestCallBack callBack) {

        this.payRequestImpl = payRequestImpl;
        this.callBack = callBack;

    }

    @Override
    public void onResponse(Call<GetWeChatPayInfoResponse> call, Response<GetWeChatPayInfoResponse> response) {
        // A 4xx or 5xx reply gives a null body here, and that null is passed on as the result.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<GetWeChatPayInfoResponse> call, Throwable t) {
        callBack.onError(new Exception(t));
    }
}
