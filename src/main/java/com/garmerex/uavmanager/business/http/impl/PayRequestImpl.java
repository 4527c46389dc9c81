package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.interfaces.IPayrequest;
import com.garmerex.uavmanager.business.http.model.response.CreateOrderResponse;
import com.garmerex.uavmanager.business.http.model.response.FlowPackageResponse;
import com.garmerex.uavmanager.business.http.model.response.GetAliPayInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.GetWeChatPayInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.WeChatShuttleResponse;

/**
 * 支付相关网络请求接口内容实现类
 */

public class PayRequestImpl implements IPayrequest{
    static {
        // Runs once at class initialisation, before any method below can be called; the array has
        // one entry per native method, five here.
        fixHelper.fixfunc(new int[]{15396, 15397, 15398, 15399, 15400});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Every method is native with no Java body; a call before its native code is bound throws
     * UnsatisfiedLinkError.
     */
    @Override
    public native void getFlowPackage(String appId, String app, HttpRequestCallBack<FlowPackageResponse> callBack);

    /**
     * All nine order fields, discount included, arrive as strings, so nothing here checks their
     * format or emptiness.
     */
    @Override
    public native void createOrder(String userID, String goodPriceId, String discount, String discountPriceId, String payType, String product, String deviceType, String remark, HttpRequestCallBack<CreateOrderResponse> callBack);

    @Override
    public native void getWeChatPayInfo(String orderNumber, String totalFee, String body, HttpRequestCallBack<GetWeChatPayInfoResponse> callBack);

    @Override
    public native void weChatShuttle(String prepayId, HttpRequestCallBack<WeChatShuttleResponse> callBack);

    @Override
    public native void getAliPayInfo(String outTradeNo, String totalAmount, String body, HttpRequestCallBack<GetAliPayInfoResponse> callBack);
}
