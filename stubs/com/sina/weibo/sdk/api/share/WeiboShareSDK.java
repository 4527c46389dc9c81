/*
 * Stand-in for the old Weibo share SDK (com.sina.weibo.sdk.api.share), which no registry serves.
 * WeiboShareSDK: makes the IWeiboShareAPI for an app key; it looks for the Weibo client app with
 * the PackageManager.
 */
package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.pm.PackageManager;

public class WeiboShareSDK {
    private static final String WEIBO_PACKAGE = "com.sina.weibo";

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        Context appContext = context.getApplicationContext();
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                try {
                    appContext.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }
        };
    }
}
