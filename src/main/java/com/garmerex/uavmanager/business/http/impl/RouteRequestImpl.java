/*
 * Sends the route requests of IRouteRequest: a route list, and a route detail for a time span and
 * obeId. Each builds an IpUtils RequestBody, posts it through the route service with the user info
 * id from SpfUtiles and Contacts.ANDROID, and returns at once, the reply coming back through
 * RouteListCallback or RouteDetailCallback. token is not read.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.communication.IpUtils;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.factory.HttpRequestFactory;
import com.garmerex.uavmanager.business.http.interfaces.IRouteRequest;
import com.garmerex.uavmanager.business.http.model.request.RouteDetail;
import com.garmerex.uavmanager.business.http.model.response.RouteDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.RouteListResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/**
 * 航线相关网络请求接口内容实现类
 */

public class RouteRequestImpl implements IRouteRequest {

    static {
        fixHelper.fixfunc(new int[]{15449, 15450});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void obtainRouteList(String token, HttpRequestCallBack<RouteListResponse> callBack) {
        // The list request carries no argument model, so null is passed to IpUtils.
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainRouteList", null);
        HttpRequestFactory.getRouteService().obtainRouteList(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new RouteListCallback(this, callBack));
    }

    /**
     * startTime, endTime and obeId are plain strings; their format is not checked here.
     */
    @Override
    public void obtainRouteDetail(String token, String startTime, String endTime, String obeId, HttpRequestCallBack<RouteDetailResponse> callBack) {
        // startTime, endTime and obeId go to RouteDetail in that order; all are Strings, so a
        // swapped pair still compiles.
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainRouteDetail", new RouteDetail(startTime, endTime, obeId));
        HttpRequestFactory.getRouteService().obtainRouteDetail(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new RouteDetailCallback(this, callBack));
    }
}
