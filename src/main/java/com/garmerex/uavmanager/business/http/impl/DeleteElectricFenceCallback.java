/*
 * Connects one delete-fence request to its caller: VehicleTraceRequestImpl.deleteElectricFence
 * creates this object and enqueues it. Retrofit then calls one of its two methods, and each passes
 * the outcome on to the stored HttpRequestCallBack.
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

class DeleteElectricFenceCallback implements Callback<RequestResponse> {

    /** 发起请求的实例 **/
    final VehicleTraceRequestImpl requestImpl;

    /** 回调的接口实例 **/
    final HttpRequestCallBack callBack;

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14435, 14436});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 删除电子围栏的请求响应回调
     * @param requestImpl  发起请求的实例
     * @param callBack  回调的接口实例
     */
    DeleteElectricFenceCallback(VehicleTraceRequestImpl requestImpl, HttpRequestCallBack callBack) {
        this.requestImpl = requestImpl;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
        // This runs for every received HTTP status, so the body is forwarded unchecked; for a
        // non-2xx status Retrofit's body() is null and onResult receives null.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RequestResponse> call, Throwable t) {
        // Network and conversion failures end here, and the original Throwable becomes the cause
        // of a new Exception.
        callBack.onError(new Exception(t));
    }

}
