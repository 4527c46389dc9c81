/*
 * Receives the Retrofit reply to the app update check and hands it to the caller's
 * HttpRequestCallBack: a completed HTTP exchange goes to onResult, a failed one to onError.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.appUpdateResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 检测更新的回调
 */

class AppUpdateCallback implements Callback<appUpdateResponse> {

    final SystemRequestImpl systemRequestImpl;
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{14417, 14418});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AppUpdateCallback(SystemRequestImpl systemRequestImpl, HttpRequestCallBack callBack) {

        this.systemRequestImpl = systemRequestImpl;
        this.callBack = callBack;

    }

    @Override
    public void onResponse(Call<appUpdateResponse> call, Response<appUpdateResponse> response) {
        // For a non-2xx status body() is null, so onResult gets null and onError is not called;
        // callers must handle a null result.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<appUpdateResponse> call, Throwable t) {
        // Wrapping keeps onError's Exception type even when t is an Error; the wrapper's message
        // is t.toString().
        callBack.onError(new Exception(t));
    }
}
