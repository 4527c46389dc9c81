/*
 * Passes the outcome of setOilPrice in OilDetectionRequestImpl from Retrofit to the
 * HttpRequestCallBack stored at construction.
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

class OilDetectionRequestImpl$4 implements Callback<RequestResponse> {
    // field names are resolved by the native method bodies
    final OilDetectionRequestImpl this$0;
    final HttpRequestCallBack val$callBack;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{15997, 15998});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OilDetectionRequestImpl$4(OilDetectionRequestImpl outer, HttpRequestCallBack callBack) {
        this.this$0 = outer;
        val$callBack = callBack;
    }

    @Override
    public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
        // For a non-2xx reply, body() is null and onResult receives null, not an error.
        val$callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RequestResponse> call, Throwable t) {
        // I/O and conversion errors reach onError as an Exception whose cause is t.
        val$callBack.onError(new Exception(t));
    }

}
