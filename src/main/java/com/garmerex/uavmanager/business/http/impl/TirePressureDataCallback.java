/*
 * Passes the reply to a tire pressure data request from TirePressureRequestImpl on to the caller's
 * HttpRequestCallBack, one of onResult or onError per completed call.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.TirePressureResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取胎压的回调
 */

class TirePressureDataCallback implements Callback<TirePressureResponse> {

    final TirePressureRequestImpl tirePressureRequestImpl;
    /**
     * Raw type, so the TirePressureResponse body goes to onResult without a generic check.
     */
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{16101, 16102});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TirePressureDataCallback(TirePressureRequestImpl tirePressureRequestImpl, HttpRequestCallBack callBack) {

        this.tirePressureRequestImpl = tirePressureRequestImpl;
        this.callBack = callBack;

    }

    @Override
    public void onResponse(Call<TirePressureResponse> call, Response<TirePressureResponse> response) {
        // Error statuses also reach this method; their body() is null, which onResult then
        // receives.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<TirePressureResponse> call, Throwable t) {
        callBack.onError(new Exception(t));
    }
}
