/*
 * Relays the real-time position fetched by VehicleTraceRequestImpl.obtainVehicleRealTimeLocation:
 * Retrofit parses the reply into a VehicleLocationResponse, and this callback forwards it, or a
 * wrapped failure, to the caller's HttpRequestCallBack.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.VehicleLocationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VehicleLocationCallback implements Callback<VehicleLocationResponse> {

    /** 发起请求的实例 **/
    final VehicleTraceRequestImpl requestImpl;

    /** 回调的接口实例 **/
    final HttpRequestCallBack callBack;

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14500, 14501});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 获取飞控实时位置的请求响应回调
     * @param requestImpl  发起请求的实例
     * @param callBack  回调的接口实例
     */
    VehicleLocationCallback(VehicleTraceRequestImpl requestImpl, HttpRequestCallBack callBack) {
        this.requestImpl = requestImpl;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<VehicleLocationResponse> call, Response<VehicleLocationResponse> response) {
        // Each received reply is forwarded unchecked, so a non-2xx status reaches onResult as
        // null.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<VehicleLocationResponse> call, Throwable t) {
        // Failures come out as a new Exception with the Retrofit Throwable as cause.
        callBack.onError(new Exception(t));
    }

}
