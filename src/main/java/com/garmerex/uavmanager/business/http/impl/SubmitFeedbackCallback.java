/*
 * Relays the reply to a feedback submission from UserRequestImpl.submitFeedback: the parsed
 * RequestResponse or a wrapped failure goes straight to the caller's HttpRequestCallBack.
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

class SubmitFeedbackCallback implements Callback<RequestResponse> {

    /** 发起请求的实例 **/
    final UserRequestImpl requestImpl;

    /** 回调接口实例 **/
    final HttpRequestCallBack callBack;

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{15690, 15691});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 用户相关请求的响应回调
     * @param requestImpl  发起请求的实例
     * @param callBack  回调接口实例
     */
    SubmitFeedbackCallback(UserRequestImpl requestImpl, HttpRequestCallBack callBack){

        this.requestImpl=requestImpl;
        this.callBack=callBack;

    }

    @Override
    public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
        // Any received status reaches onResult, and the body is null when Retrofit could not
        // produce one for a non-2xx reply.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RequestResponse> call, Throwable t) {
        // The caller gets a new Exception whose cause is the Retrofit Throwable.
        callBack.onError(new Exception(t));
    }

}
