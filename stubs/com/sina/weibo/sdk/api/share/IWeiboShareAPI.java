/*
 * Stand-in for the old Weibo share SDK (com.sina.weibo.sdk.api.share), which no registry serves.
 * IWeiboShareAPI: the handle the app registers with its app key; sharing goes through the Weibo
 * client app, so registration succeeds only where that app is installed.
 */
package com.sina.weibo.sdk.api.share;

public interface IWeiboShareAPI {

    boolean registerApp();
}
