/*
 * Delivers the result of a flow package query from PayRequestImpl to the caller's
 * HttpRequestCallBack: a reply's FlowPackageResponse body goes to onResult, a failure to onError.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.FlowPackageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取流量包的回调
 */

class FlowPackageCallback implements Callback<FlowPackageResponse> {

    final PayRequestImpl payRequestImpl;
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{15495, 15496});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowPackageCallback(PayRequestImpl payRequestImpl, HttpRequestCallBack callBack) {

        this.payRequestImpl = payRequestImpl;
        this.callBack = callBack;

    }

    @Override
    public void onResponse(Call<FlowPackageResponse> call, Response<FlowPackageResponse> response) {
        // HTTP error statuses still land here with a null body, so onResult is also the path for
        // server errors.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<FlowPackageResponse> call, Throwable t) {
        // onFailure covers network faults and reply conversion errors; the Throwable becomes the
        // cause of a new Exception.
        callBack.onError(new Exception(t));
    }
}
