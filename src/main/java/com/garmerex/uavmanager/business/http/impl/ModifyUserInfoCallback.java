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
 * Same fields and types as RealNameAuthCallback and SubmitFeedbackCallback, differing only in the
 * entries passed to fixfunc.
 */
class ModifyUserInfoCallback implements Callback<RequestResponse> {

    /** 发起请求的实例 **/
    final UserRequestImpl requestImpl;

    /** 回调接口实例 **/
    final HttpRequestCallBack callBack;

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{15445, 15446});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 用户相关请求的响应回调
     * @param requestImpl  发起请求的实例
     * @param callBack  回调接口实例
     */
    ModifyUserInfoCallback(UserRequestImpl requestImpl, HttpRequestCallBack callBack){

        this.requestImpl=requestImpl;
        this.callBack=callBack;

    }

    /**
     * Invoked for any HTTP status. body() is null when the status is not 2xx.
     */
    @Override
    public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RequestResponse> call, Throwable t) {
        callBack.onError(new Exception(t));
    }

}
