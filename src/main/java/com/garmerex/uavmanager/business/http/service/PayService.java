/*
 * Declares the Retrofit calls for payment and packages: creating an order, fetching pay-order
 * details in two response shapes, listing flow packages, and the call under /sharepage. Every call
 * posts to a constant path plus phone and platform segments. Four of the five also send the
 * project's RequestBody, while weChatShuttle sends none.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.CreateOrderResponse;
import com.garmerex.uavmanager.business.http.model.response.FlowPackageResponse;
import com.garmerex.uavmanager.business.http.model.response.GetAliPayInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.GetWeChatPayInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.WeChatShuttleResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 支付
 */
public interface PayService {
    /**
     * This is the path for createOrder, kept as a constant so the annotation below can concatenate
     * it at compile time.
     */
    String PAY_CRETE_ORDER = "/appPay/createOrder";

    /**
     * 获得支付订单信息
     */
    String PAY_INFO_GET = "/appPay/gopayOrder";

    /**
     * 获取流量套餐列表
     */
    String GTE_PAY_FLOW_PACKAGE= "/package/flow/list";

    /**
     * 流量分享
     */
    String WE_CHAT_SHUTTLE="/sharepage/gaindriverpersonurl";

    @POST(PAY_CRETE_ORDER+"/{phone}/{platform}")
    Call<CreateOrderResponse> createOrder(@Path("phone") String phone,
                                          @Path("platform") String platform,
                                          @Body RequestBody body);

    /**
     * getWeChatPayInfo and getAliPayInfo post to the same gopayOrder path, and the reply is parsed
     * into whichever response type the chosen method declares. Anything that tells the server
     * which payment kind to return can only travel in the body.
     */
    @POST(PAY_INFO_GET+"/{phone}/{platform}")
    Call<GetWeChatPayInfoResponse>getWeChatPayInfo(@Path("phone") String phone,
                                                   @Path("platform") String platform,
                                                    @Body RequestBody body);


    @POST(PAY_INFO_GET+"/{phone}/{platform}")
    Call<GetAliPayInfoResponse>getAliPayInfo(@Path("phone") String phone,
                                             @Path("platform") String platform,
                                              @Body RequestBody body);
    @POST(GTE_PAY_FLOW_PACKAGE+"/{phone}/{platform}")
    Call<FlowPackageResponse>getFlowPackage(@Path("phone") String phone,
                                            @Path("platform") String platform,
                                             @Body RequestBody body);

    @POST(WE_CHAT_SHUTTLE+"/{phone}/{platform}")
    Call<WeChatShuttleResponse>weChatShuttle(@Path("phone")String phone,
                                             @Path("platform")String platform);
}
