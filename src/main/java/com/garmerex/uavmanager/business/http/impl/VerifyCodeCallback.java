/*
 * Relays the reply to a verification-code request from UserRequestImpl.requestVerifyCode: the
 * parsed RequestResponse or a wrapped failure goes to the caller's HttpRequestCallBack.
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

class VerifyCodeCallback implements Callback<RequestResponse> {

    /** 发起请求的实例 **/
    final UserRequestImpl requestImpl;

    /** 回调接口实例 **/
    final HttpRequestCallBack vcCallBack;

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{15477, 15478});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 获取验证码的请求响应回调
     * @param requestImpl   发起请求的实例
     * @param vcCallBack    回调接口实例
     */
    VerifyCodeCallback(UserRequestImpl requestImpl, HttpRequestCallBack vcCallBack) {
        this.requestImpl = requestImpl;
        this.vcCallBack = vcCallBack;
    }

    @Override
    public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
        // No token or state is stored here; the body is forwarded as is, and it is null for a
        // non-2xx status.
        vcCallBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RequestResponse> call, Throwable t) {
        // The caller receives a new Exception whose cause is the original Throwable.
        vcCallBack.onError(new Exception(t));
    }

}
