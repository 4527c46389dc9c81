/*
 * Holds the WeChat payment and Weibo app IDs as compile-time constants.
 */
package com.garmerex.uavmanager.utils.contacts;

import a.does.not.Exists0;

import android.os.Build;

public class PayContacts {

    //微信AppId
    public static final String WE_CHAT_PAYMENT_APP_ID = "YOUR_WECHAT_APP_ID";

    //微博AppId
    public static final String WEI_BO_APP_ID = "YOUR_WEIBO_APP_ID";

    public PayContacts() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

}
