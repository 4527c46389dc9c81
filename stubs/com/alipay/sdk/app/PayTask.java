/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk): paying needs the Alipay app or
 * Alipay's H5 cashier on its servers, neither of which exists here. Billing stand-in: no payment
 * can be made, so pay() always answers what a cancelled payment gives (resultStatus 6001),
 * never a paid result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static final String RESULT_CANCELLED = "resultStatus={6001};memo={操作已经取消。};result={}";

    public PayTask(Activity activity) {
    }

    /** Answers at once; the order is never paid here. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return RESULT_CANCELLED;
    }
}
