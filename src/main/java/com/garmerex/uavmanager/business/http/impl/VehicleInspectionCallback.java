/*
 * Relays inspection data fetched by VehicleInspectionRequestImpl.obtainVehicleInspectionData:
 * Retrofit parses the reply into a VehicleInspectionResponse, and this callback passes it, or the
 * failure, to the caller's HttpRequestCallBack. It keeps a VehicleInspectionRequestImpl reference,
 * unlike the trace callbacks.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.VehicleInspectionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VehicleInspectionCallback implements Callback<VehicleInspectionResponse> {

    /** 发起请求的实例 **/
    final VehicleInspectionRequestImpl requestImpl;

    /** 回调的接口实例 **/
    final HttpRequestCallBack callBack;

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14983, 14984});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 获取检测信息的请求响应回调
     * @param requestImpl  发起请求的实例
     * @param callBack  回调的接口实例
     */
    VehicleInspectionCallback(VehicleInspectionRequestImpl requestImpl, HttpRequestCallBack callBack) {
        this.requestImpl = requestImpl;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<VehicleInspectionResponse> call, Response<VehicleInspectionResponse> response) {
        // The body is forwarded without checking the status, so a non-2xx reply arrives as null.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<VehicleInspectionResponse> call, Throwable t) {
        // The original Throwable is kept as the cause of the new Exception.
        callBack.onError(new Exception(t));
    }

}
