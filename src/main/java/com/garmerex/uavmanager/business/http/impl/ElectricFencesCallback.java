/*
 * Relays the fence list fetched by VehicleTraceRequestImpl.obtainElectricFences: Retrofit parses
 * the reply into an ElectricFencesResponse, and this callback hands it, or the failure, to the
 * caller's HttpRequestCallBack.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ElectricFencesCallback implements Callback<ElectricFencesResponse> {

    /** 发起请求的实例 **/
    final VehicleTraceRequestImpl requestImpl;

    /** 回调的接口实例 **/
    final HttpRequestCallBack callBack;

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14556, 14557});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 获取电子围栏的请求响应回调
     * @param requestImpl  发起请求的实例
     * @param callBack  回调的接口实例
     */
    ElectricFencesCallback(VehicleTraceRequestImpl requestImpl, HttpRequestCallBack callBack) {
        this.requestImpl = requestImpl;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<ElectricFencesResponse> call, Response<ElectricFencesResponse> response) {
        // Unlike LoginCallback, nothing is inspected or stored here; the parsed
        // ElectricFencesResponse is forwarded as is, and it is null for a non-2xx status.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<ElectricFencesResponse> call, Throwable t) {
        // Transport and parsing errors arrive as a new Exception whose cause is the original
        // Throwable.
        callBack.onError(new Exception(t));
    }

}
