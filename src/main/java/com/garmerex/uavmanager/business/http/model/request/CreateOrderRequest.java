/*
 * Request body for buying a data package for one device, carrying the device id, order source and
 * type, package id and name, total fee and traffic amount, all as strings.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name CreateOrderRequest.java
 */

public class CreateOrderRequest {

    // {
    // "obeId":"12345678902",
    // "orderOrignal":"来源ID",
    // "orderType":"100",
    // "totalFee":300,
    // "packageId":"512",
    // "packageName":"北京4g流量包",
    // "traffic":"10G"
    // }

    // 购买流量包的设备id
    public String obeId;
    // 订单来源ID，1000--》公众号支付，1001--》APP支付
    public String orderOrignal;
    // 订单类型，100--》流量包支付
    public String orderType;
    // 套餐id
    public String packageId;
    // 套餐名称
    public String packageName;
    // 总金额
    public String totalFee;
    // 套餐流量（带单位）
    public String traffic;

    /**
     * The parameter order differs from the sample: totalFee comes sixth, after packageName, so
     * positional calls must follow this signature. The sample shows totalFee as a bare number, but
     * the field is a String.
     */
    public CreateOrderRequest(String obeId, String orderOrignal, String orderType, String packageId,
                              String packageName, String totalFee, String traffic) {
        this.obeId = obeId;
        this.orderOrignal = orderOrignal;
        this.orderType = orderType;
        this.packageId = packageId;
        this.packageName = packageName;
        this.totalFee = totalFee;
        this.traffic = traffic;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
