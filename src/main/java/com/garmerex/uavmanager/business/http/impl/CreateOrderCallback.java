/*
 * Forwards the outcome of an order-creation call made by PayRequestImpl to the caller: the
 * response body to onResult, a transport or processing failure to onError. It holds no state
 * beyond the two references set at construction.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.CreateOrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 创建订单的回调
 */

class CreateOrderCallback implements Callback<CreateOrderResponse> {

    final PayRequestImpl payRequestImpl;
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{15538, 15539});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreateOrderCallback(PayRequestImpl payRequestImpl, HttpRequestCallBack callBack) {

        this.payRequestImpl = payRequestImpl;
        this.callBack = callBack;

    }

    /**
     * Retrofit calls it for every reply, even non-2xx statuses.
     */
    @Override
    public void onResponse(Call<CreateOrderResponse> call, Response<CreateOrderResponse> response) {
        // An error status yields a null body here, so onResult receives null rather than onError
        // being called.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<CreateOrderResponse> call, Throwable t) {
        // t is wrapped so onError always gets an Exception; the wrapper's message is t.toString().
        callBack.onError(new Exception(t));
    }
}
