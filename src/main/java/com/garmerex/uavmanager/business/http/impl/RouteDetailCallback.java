/*
 * Delivers the reply to a route detail request from RouteRequestImpl to the caller's
 * HttpRequestCallBack, the body to onResult and a network or conversion failure to onError.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.RouteDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取航线详情的回调
 */

class RouteDetailCallback implements Callback<RouteDetailResponse> {

    final RouteRequestImpl routeRequestImpl;
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{14558, 14559});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RouteDetailCallback(RouteRequestImpl routeRequestImpl, HttpRequestCallBack callBack) {

        this.routeRequestImpl = routeRequestImpl;
        this.callBack = callBack;

    }

    /**
     * Retrofit calls it for every HTTP reply, error statuses included.
     */
    @Override
    public void onResponse(Call<RouteDetailResponse> call, Response<RouteDetailResponse> response) {
        // Because only body() is passed, a non-2xx reply reaches onResult as null and its status
        // code is lost.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RouteDetailResponse> call, Throwable t) {
        // Wrapping gives onError an Exception whose message is t.toString().
        callBack.onError(new Exception(t));
    }
}
