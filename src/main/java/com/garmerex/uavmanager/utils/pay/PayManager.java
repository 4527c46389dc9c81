/*
 * Keeps one shared instance that holds the WeChat and Weibo SDK handles. init builds both handles
 * from a Context and registers each app ID taken from PayContacts, and the getters then pass the
 * handles to callers. Until init has run, both getters return null, and calling init again
 * replaces both handles.
 */
package com.garmerex.uavmanager.utils.pay;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.garmerex.uavmanager.utils.contacts.PayContacts;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayManager {
    private IWXAPI   iwxapi;
    private IWeiboShareAPI sinaAPI;

    static {
        // Registers the hot-patched implementations of the native methods below
        fixHelper.fixfunc(new int[]{15178, 15179, 15180, 15181, 15182});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public IWXAPI getIwxapi() {
        return iwxapi;
    }

    public IWeiboShareAPI getSinaAPI() {
        return sinaAPI;
    }

    private static PayManager mInstance;

    /**
     * The instance is created on the first call, and later calls return that same object.
     */
    public static PayManager getInstance() {
        if(null==mInstance){
            mInstance=new PayManager();
        }
        return mInstance;
    }

    public void init(Context context) {
        registerWeChatAppId(context);
        registerWeiBoAppId(context);
    }

    /**
     * 注册微信支付
     */
    private void registerWeChatAppId(Context context) {
        // The third argument asks the WeChat SDK to check the app signature. registerApp must
        // follow creation so that WeChat knows the app ID before any request is sent.
        iwxapi = WXAPIFactory.createWXAPI(context, PayContacts.WE_CHAT_PAYMENT_APP_ID, true);
        iwxapi.registerApp(PayContacts.WE_CHAT_PAYMENT_APP_ID);
    }

    /**
     * 注册新浪微博分享
     * */
    private void registerWeiBoAppId(Context context) {
        sinaAPI = WeiboShareSDK.createWeiboAPI(context, PayContacts.WEI_BO_APP_ID);
        sinaAPI.registerApp();
    }

}
