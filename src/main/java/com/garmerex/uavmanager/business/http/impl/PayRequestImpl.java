/*
 * Sends the payment requests of the IPayrequest interface: flow package lookup, order creation,
 * WeChat Pay and Alipay payment data and the WeChat shuttle call. Each method wraps its arguments
 * in a request model, turns it into a RequestBody with IpUtils under an operation name, and
 * enqueues the matching pay service call with the user info id from SpfUtiles and
 * Contacts.ANDROID. Methods return at once; the reply later reaches the caller through a callback
 * class in this package. The class keeps no fields, so calls share no state.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.communication.IpUtils;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.factory.HttpRequestFactory;
import com.garmerex.uavmanager.business.http.interfaces.IPayrequest;
import com.garmerex.uavmanager.business.http.model.request.CreateOrderRequest;
import com.garmerex.uavmanager.business.http.model.request.GetFlowPackageRequest;
import com.garmerex.uavmanager.business.http.model.request.GetPayInfoRequest;
import com.garmerex.uavmanager.business.http.model.response.CreateOrderResponse;
import com.garmerex.uavmanager.business.http.model.response.FlowPackageResponse;
import com.garmerex.uavmanager.business.http.model.response.GetAliPayInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.GetWeChatPayInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.WeChatShuttleResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/**
 * 支付相关网络请求接口内容实现类
 */

public class PayRequestImpl implements IPayrequest{
    static {
        fixHelper.fixfunc(new int[]{15396, 15397, 15398, 15399, 15400});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Every method reports only through its callback; token is not read, the stored one is sent.
     */
    @Override
    public void getFlowPackage(String token, String obeId, HttpRequestCallBack<FlowPackageResponse> callBack) {
        // The body is built before the service is called, so an exception from IpUtils stops the
        // method before anything is enqueued.
        RequestBody body = IpUtils.requestArgsToRequestBody("getFlowPackage", new GetFlowPackageRequest(obeId));
        HttpRequestFactory.getPayService().getFlowPackage(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new FlowPackageCallback(this, callBack));
    }

    /**
     * All seven order fields arrive as strings, so nothing here checks their
     * format or emptiness.
     */
    @Override
    public void createOrder(String token, String obeId, String orderOrignal, String orderType, String packageId, String packageName, String totalFee, String traffic, HttpRequestCallBack<CreateOrderResponse> callBack) {
        // Arguments go to CreateOrderRequest in parameter order; since all are Strings, a swapped
        // pair still compiles.
        RequestBody body = IpUtils.requestArgsToRequestBody("createOrder", new CreateOrderRequest(obeId, orderOrignal, orderType, packageId, packageName, totalFee, traffic));
        HttpRequestFactory.getPayService().createOrder(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new CreateOrderCallback(this, callBack));
    }

    @Override
    public void getWeChatPayInfo(String token, String orderCode, String payType, HttpRequestCallBack<GetWeChatPayInfoResponse> callBack) {
        // getWeChatPayInfo and getAliPayInfo build the same GetPayInfoRequest; they differ only in
        // operation name, service method, callback and response type.
        RequestBody body = IpUtils.requestArgsToRequestBody("getWeChatPayInfo", new GetPayInfoRequest(orderCode, payType));
        HttpRequestFactory.getPayService().getWeChatPayInfo(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new GetWeChatPayInfoCallback(this, callBack));
    }

    @Override
    public void weChatShuttle(String token, HttpRequestCallBack<WeChatShuttleResponse> callBack) {
        // weChatShuttle builds no body: only the user info id and Contacts.ANDROID go to the
        // service.
        HttpRequestFactory.getPayService().weChatShuttle(SpfUtiles.getUserInfoId(), Contacts.ANDROID)
                .enqueue(new WeChatShuttleCallback(this, callBack));
    }

    @Override
    public void getAliPayInfo(String token, String orderCode, String payType, HttpRequestCallBack<GetAliPayInfoResponse> callBack) {
        // The same orderCode and payType pair as the WeChat path, but sent under getAliPayInfo and
        // answered through GetAliPayInfoCallback.
        RequestBody body = IpUtils.requestArgsToRequestBody("getAliPayInfo", new GetPayInfoRequest(orderCode, payType));
        HttpRequestFactory.getPayService().getAliPayInfo(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new GetAliPayInfoCallback(this, callBack));
    }
}
