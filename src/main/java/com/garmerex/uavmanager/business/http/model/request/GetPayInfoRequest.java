/*
 * Request body for payment details of one order, carrying the order code and the payment method
 * code.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name GetPayInfoRequest.java
 */

public class GetPayInfoRequest {

    // 订单编号
    public String orderCode;
    // 支付方式（1：微信，2：支付宝）
    public String payType;

    /**
     * Both values are stored unchecked; payType is a string code, not a number.
     */
    public GetPayInfoRequest(String orderCode, String payType) {
        this.orderCode = orderCode;
        this.payType = payType;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
