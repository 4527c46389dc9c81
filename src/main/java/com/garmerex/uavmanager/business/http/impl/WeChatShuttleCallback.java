/*
 * Forwards the reply to PayRequestImpl's weChatShuttle request, which sends no body, to the
 * caller's HttpRequestCallBack, with failures going to onError.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.WeChatShuttleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 微信支付请求结果的回调
 */

class WeChatShuttleCallback implements Callback<WeChatShuttleResponse> {

    final PayRequestImpl payRequestImpl;
    /**
     * Raw type; the WeChatShuttleResponse body is handed to onResult unchecked.
     */
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{15644, 15645});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WeChatShuttleCallback(PayRequestImpl payRequestImpl, HttpRequestCallBack callBack) {

        this.payRequestImpl = payRequestImpl;
        this.callBack = callBack;

    }

    /**
     * Passes the reply body on, null for a non-2xx status.
     */
    @Override
    public void onResponse(Call<WeChatShuttleResponse> call, Response<WeChatShuttleResponse> response) {
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<WeChatShuttleResponse> call, Throwable t) {
        // Network and conversion failures land here; t is kept as the cause of the new Exception,
        // whose message is t.toString().
        callBack.onError(new Exception(t));
    }
}
