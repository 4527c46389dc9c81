package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.interfaces.ISystemRequest;
import com.garmerex.uavmanager.business.http.model.response.appUpdateResponse;

/**
 *系统相关网络请求接口内容实现类
 */

public class SystemRequestImpl implements ISystemRequest{
    static {
        // Runs once when the class is initialised, before checkAppUpdate can be called.
        fixHelper.fixfunc(new int[]{14229, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Native with no Java body; a call before its native code is bound throws
     * UnsatisfiedLinkError.
     */
    @Override
    public native void checkAppUpdate(String appId, String channel, HttpRequestCallBack<appUpdateResponse> callBack);
}
