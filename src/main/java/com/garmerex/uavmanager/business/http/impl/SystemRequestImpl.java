/*
 * Runs the app update check of ISystemRequest by posting the build's version code through the
 * system service with the stored user info id and Contacts.ANDROID; it returns at once and the
 * answer reaches the caller through AppUpdateCallback.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.BuildConfig;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.communication.IpUtils;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.factory.HttpRequestFactory;
import com.garmerex.uavmanager.business.http.interfaces.ISystemRequest;
import com.garmerex.uavmanager.business.http.model.request.AppVersion;
import com.garmerex.uavmanager.business.http.model.response.appUpdateResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/**
 *系统相关网络请求接口内容实现类
 */

public class SystemRequestImpl implements ISystemRequest{
    static {
        fixHelper.fixfunc(new int[]{14229, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * device is not sent; the request carries the app's own version code.
     */
    @Override
    public void checkAppUpdate(String token, String device, HttpRequestCallBack<appUpdateResponse> callBack) {
        // BuildConfig.VERSION_CODE is an int turned into text, so a build with version code 12
        // sends "12" inside AppVersion; token is not read.
        RequestBody body = IpUtils.requestArgsToRequestBody("checkAppUpdate", new AppVersion(String.valueOf(BuildConfig.VERSION_CODE)));
        HttpRequestFactory.getSystemService().checkAppUpdate(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new AppUpdateCallback(this, callBack));
    }
}
