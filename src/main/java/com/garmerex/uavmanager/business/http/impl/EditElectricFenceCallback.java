/*
 * Delivers the result of one fence edit: VehicleTraceRequestImpl.editElectricFenceInfo builds this
 * callback for each request. Retrofit reports either a received response or a failure, and it is
 * relayed to the stored HttpRequestCallBack.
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

class EditElectricFenceCallback implements Callback<RequestResponse> {

    /** 发起请求的实例 **/
    final VehicleTraceRequestImpl requestImpl;

    /** 回调的接口实例 **/
    final HttpRequestCallBack callBack;

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14430, 14431});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 编辑电子围栏的请求响应回调
     * @param requestImpl  发起请求的实例
     * @param callBack  回调的接口实例
     */
    EditElectricFenceCallback(VehicleTraceRequestImpl requestImpl, HttpRequestCallBack callBack) {
        this.requestImpl = requestImpl;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
        // Neither the HTTP status nor any success flag is checked, so error replies also reach
        // onResult, as null when Retrofit has no parsed body for them.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RequestResponse> call, Throwable t) {
        // Callers find the underlying error through getCause() of the wrapping Exception.
        callBack.onError(new Exception(t));
    }

}
