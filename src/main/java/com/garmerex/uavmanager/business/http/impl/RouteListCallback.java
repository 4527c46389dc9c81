/*
 * Relays the route list reply from RouteRequestImpl to the waiting HttpRequestCallBack without
 * looking at its content.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.RouteListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取航线列表的回调
 */

class RouteListCallback implements Callback<RouteListResponse> {

    final RouteRequestImpl routeRequestImpl;
    /**
     * Raw type; the RouteListResponse body is passed to onResult unchecked.
     */
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{14598, 14599});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RouteListCallback(RouteRequestImpl routeRequestImpl, HttpRequestCallBack callBack) {

        this.routeRequestImpl = routeRequestImpl;
        this.callBack = callBack;

    }

    @Override
    public void onResponse(Call<RouteListResponse> call, Response<RouteListResponse> response) {
        // Any HTTP status lands here; outside 2xx body() returns null and onResult gets null.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RouteListResponse> call, Throwable t) {
        // Connection and parsing failures arrive as t and reach onError as the cause of a new
        // Exception.
        callBack.onError(new Exception(t));
    }
}
