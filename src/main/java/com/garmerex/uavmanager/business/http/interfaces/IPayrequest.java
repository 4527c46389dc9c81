package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.CreateOrderResponse;
import com.garmerex.uavmanager.business.http.model.response.FlowPackageResponse;
import com.garmerex.uavmanager.business.http.model.response.GetAliPayInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.GetWeChatPayInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.WeChatShuttleResponse;

/**
 * Amounts, coordinates and the usable-data figure are all strings and are passed on as given. In
 * createOrder, payGoodsId is documented as an order number. The two pay-info calls take a package
 * ID: WeChat also sends the price, while Alipay sends a phone number instead. The on-demand WeChat
 * call needs only the token.
 */
public interface IPayrequest {

    /**
     * 获取流量套餐
     *
     * @param token    token
     * @param storeId  店铺 ID
     * @param callBack 回调
     */
    void getFlowPackage(String token, String storeId, HttpRequestCallBack<FlowPackageResponse> callBack);

    /**
     * 订单创建
     *
     * @param token       token
     * @param countryCode 区号
     * @param phone       手机号
     * @param payGoodsId  订单号
     * @param money       价格
     * @param typeFb      可使用的流量
     * @param latitude    当前纬度
     * @param longitude   当前经度
     * @param callBack    回调
     */
    void createOrder(String token, String countryCode, String phone, String payGoodsId, String money, String typeFb,
                     String latitude, String longitude, HttpRequestCallBack<CreateOrderResponse> callBack);

    /**
     * 获取微信支付的签名信息
     *
     * @param token    token
     * @param goodsId  对应套餐ID
     * @param money    价格
     * @param callBack 回调
     */
    void getWeChatPayInfo(String token, String goodsId, String money, HttpRequestCallBack<GetWeChatPayInfoResponse> callBack);

    /**
     * 获取支付宝支付的签名信息
     *
     * @param token   token
     * @param phoneNumber 手机号
     * @param goodsId 对应套餐ID
     * @param callBack 回调
     */
    void getAliPayInfo(String token, String phoneNumber, String goodsId, HttpRequestCallBack<GetAliPayInfoResponse> callBack);

    /**
     * 获取微信按需支付的签名信息
     *
     * @param token token
     * @param callBack 回调
     */
    void weChatShuttle(String token, HttpRequestCallBack<WeChatShuttleResponse> callBack);
}
