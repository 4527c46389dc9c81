/*
 * Completes a registration request from UserRequestImpl.register in the same way LoginCallback
 * completes a login. A successful reply with a token has that token saved under the key "token" in
 * shared preferences before the parsed LoginResponse is passed on. A failure reaches the caller as
 * a wrapped exception.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.common.CommonLib;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RegisterCallback implements Callback<LoginResponse> {

    /** 发起请求的实例 **/
    final UserRequestImpl requestImpl;

    /** 回调接口实例 **/
    final HttpRequestCallBack loginRequestCallBack;

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14797, 14798});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 注册请求的响应回调
     * @param requestImpl  发起请求的实例
     * @param loginRequestCallBack  回调接口实例
     */
    RegisterCallback(UserRequestImpl requestImpl, HttpRequestCallBack loginRequestCallBack) {
        this.requestImpl = requestImpl;
        this.loginRequestCallBack = loginRequestCallBack;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        LoginResponse body = response.body();
        // 成功时保存token，请求头和加密参数都从这里读取
        if (body != null && body.isSuccess() && body.result != null && body.result.token != null) {
            // The write happens only when body, result and token are non-null and isSuccess() is
            // true; any other reply leaves a previously stored token unchanged.
            SharedPreferencesUtil.putStringValue(CommonLib.getInstance().getContext(), "token", body.result.token);
        }
        // This runs after the optional token write, for every reply, so a null or unsuccessful
        // LoginResponse also reaches onResult.
        loginRequestCallBack.onResult(body);
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        // Failure does not clear a stored token; the Throwable is wrapped as the cause of a new
        // Exception.
        loginRequestCallBack.onError(new Exception(t));
    }

}
