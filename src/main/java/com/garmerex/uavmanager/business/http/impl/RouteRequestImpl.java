package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.interfaces.IRouteRequest;
import com.garmerex.uavmanager.business.http.model.response.RouteDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.RouteListResponse;

/**
 * 航线相关网络请求接口内容实现类
 */

public class RouteRequestImpl implements IRouteRequest {

    static {
        // Runs once on class initialisation; one entry per native method, two here.
        fixHelper.fixfunc(new int[]{15449, 15450});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void obtainRouteList(String userId, HttpRequestCallBack<RouteListResponse> callBack);

    /**
     * isApp and lang are plain strings; their accepted values are not checked here.
     */
    @Override
    public native void obtainRouteDetail(String userId, String routeId, String isApp, String lang, HttpRequestCallBack<RouteDetailResponse> callBack);
}
