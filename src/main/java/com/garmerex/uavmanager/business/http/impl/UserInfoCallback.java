/*
 * Relays the profile fetched by UserRequestImpl.obtainUserInfo: Retrofit parses it into a
 * UserInfoResponse, and this callback forwards it, or a wrapped failure, to the caller's
 * HttpRequestCallBack.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.UserInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UserInfoCallback implements Callback<UserInfoResponse> {

    /** 发起请求的实例 **/
    final UserRequestImpl requestImpl;

    /** 回调接口实例 **/
    final HttpRequestCallBack callBack;

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{15462, 15463});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 获取用户数据的请求响应回调
     * @param requestImpl  发起请求的实例
     * @param callBack  回调接口实例
     */
    UserInfoCallback(UserRequestImpl requestImpl, HttpRequestCallBack callBack){

        this.requestImpl=requestImpl;
        this.callBack=callBack;

    }

    @Override
    public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
        // Nothing is cached here; the parsed UserInfoResponse goes out as is, and it is null for a
        // non-2xx status.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<UserInfoResponse> call, Throwable t) {
        // Network and conversion errors are wrapped so that the cause holds the original
        // Throwable.
        callBack.onError(new Exception(t));
    }

}
