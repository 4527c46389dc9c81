/*
 * Relays the reply to a tire pressure threshold update from TirePressureRequestImpl to the caller:
 * the RequestResponse body to onResult, a failure to onError.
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

/**
 * 设置胎压的回调
 */

class SetTirePressureCallback implements Callback<RequestResponse> {

    final TirePressureRequestImpl tirePressureRequestImpl;
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{16053, 16054});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SetTirePressureCallback(TirePressureRequestImpl tirePressureRequestImpl, HttpRequestCallBack callBack) {

        this.tirePressureRequestImpl = tirePressureRequestImpl;
        this.callBack = callBack;

    }

    @Override
    public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
        // A rejected update with a non-2xx status shows up here as a null body passed to onResult,
        // not as onError.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RequestResponse> call, Throwable t) {
        // The Throwable becomes the cause of a new Exception, so onError always gets that type.
        callBack.onError(new Exception(t));
    }
}
