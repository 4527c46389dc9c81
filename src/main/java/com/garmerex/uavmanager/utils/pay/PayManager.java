package com.garmerex.uavmanager.utils.pay;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;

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

    public native IWXAPI getIwxapi();

    public native IWeiboShareAPI getSinaAPI();

    private static PayManager mInstance;

    /**
     * Returns one shared instance, created on the first call; later calls get the same object, so
     * its WeChat and Weibo API fields are shared by every caller.
     */
    public static PayManager getInstance() {
        if(null==mInstance){
            mInstance=new PayManager();
        }
        return mInstance;
    }

    public native void init(Context context);

    /**
     * 注册微信支付
     */
    private native void registerWeChatAppId(Context context);

    /**
     * 注册新浪微博分享
     * */
    private native void registerWeiBoAppId(Context context);

}
