/*
 * Process-wide Application that publishes itself through the static getInstance. In onCreate it
 * runs the app's one-time setup in a fixed order: common library, fonts, shared parameters,
 * loading animation, SQLite store, Fresco and payment. It also holds a LoginActivity reference for
 * other code to fetch, and it reads the device's Settings.Secure ANDROID_ID.
 */
package com.garmerex.uavmanager;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.garmerex.common.CommonLib;
import com.garmerex.uavmanager.activity.login.LoginActivity;
import com.garmerex.uavmanager.common.CommonParams;
import com.garmerex.uavmanager.persistence.db.utils.SqliteDBManager;
import com.garmerex.uavmanager.utils.pay.PayManager;
import com.garmerex.uavmanager.utils.process.AnimationUtils;
import com.garmerex.uavmanager.utils.view.font.CustomFontUtils;
import com.facebook.drawee.backends.pipeline.Fresco;

public class AiownerApplication extends Application {

    private static AiownerApplication instance;
    private LoginActivity mContext;

    public static AiownerApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // instance is assigned before any initializer runs, so any of them that reads
        // getInstance() gets this object rather than null.
        instance = this;
        super.onCreate();
        // 主项目所需要的初始化工作
        CommonLib.getInstance().init(this);       // 公共库初始化
        CustomFontUtils.getInstance().init(this); // 注册字体注册
        CommonParams.getInstance().init();        // 公共参数初始化
        AnimationUtils.loadingAnimation(this);    // 加载动画,只需初始化一次

        SqliteDBManager.init(this);               // 本地信息持久化初始化
        Fresco.initialize(this);                  // 图片控件-Fresco初始化

        PayManager.getInstance().init(this);
    }

    /**
     * 设备标识, sent as the imei at login and registration.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public LoginActivity getContext(){
        // Null until setContext has been called.
        return mContext;
    }
    public void setContext(LoginActivity loginActivity){
        this.mContext = loginActivity;
    }
}
