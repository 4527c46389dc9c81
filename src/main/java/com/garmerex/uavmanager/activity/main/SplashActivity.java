/*
 * Shows the splash layout for one second, then routes to MainActivity or GuideActivity based on
 * the stored login state. Before the delay starts, it may read a method value and message fields
 * from a launching data URI or from notification extras into mMethod and mBundle. Back is
 * swallowed while the splash is showing.
 */
package com.garmerex.uavmanager.activity.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.service.MsgReceiveService;
import com.garmerex.uavmanager.utils.Constant;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.Utils;

/**
 * 启动页面
 */
public class SplashActivity extends Activity {

    private String mMethod;
    private Bundle mBundle;

    /**
     * Milliseconds to wait before message 1 fires and the routing runs.
     */
    private int delayed = 1000;

    private static final String TAG = SplashActivity.class.getSimpleName();

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://判断自动登录，跳转页面
                    // Routing: auto-login on and Utils.isLogin(true) true goes to MainActivity.
                    // Auto-login on with isLogin false, a first entry with count 0, and every
                    // other case go to GuideActivity. The first-entry case calls setEnterAppCount
                    // beforehand, and only the last case clears the stored user id.
                    if (SpfUtiles.getAutoLoginState()) {               //已登录
                        if(!Utils.isLogin(true)){
                            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                            finish();
                        }else {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        }
                    } else if(SpfUtiles.getEnterAppCount()==0){             //首次进入系统
                        SpfUtiles.setEnterAppCount();
                        startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                        finish();
                    }else {
                        SpfUtiles.setUserInfoId("");
                        startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                        finish();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);


        initData();
        initIntent();
    }

    //获取页面数据
    private void initData() {
        mMethod = "";
        mBundle = null;
    }

    //获取跳转Intent
    private void initIntent() {
        Intent intent = getIntent();
        // Skipped entirely when Constant.INTENT_FIRST is true; the delayed routing message is sent
        // either way.
        if (!Constant.INTENT_FIRST) {
            if (intent.getData() != null) {
                Utils.printLog(TAG, intent.getData().toString());
                String value = intent.getData().toString();
                // Keeps INTENT_MAIN up to its last slash (abc/def gives abc), and a launching URI
                // must start with that prefix. INTENT_MAIN must contain a slash, because
                // lastIndexOf returns -1 otherwise and substring throws.
                String url = Constant.INTENT_MAIN.substring(0,
                        Constant.INTENT_MAIN.lastIndexOf("/"));
                if (value.startsWith(url)) {
                    if (value.contains("method")) {
                        mMethod = Utils.getURLvalue(value, "method");
                    }
                }
            } else {
                // Without a data URI, notification extras keyed by MsgReceiveService's constants
                // are read; a missing key yields null. The message and textIcon values are copied
                // into a new Bundle.
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    mMethod = bundle
                            .getString(MsgReceiveService.FunctionMethod);
                    String messageValue = bundle
                            .getString(MsgReceiveService.MessageMethod);
                    String textIcon = bundle
                            .getString(MsgReceiveService.TextIconMethod);
                    mBundle = new Bundle();
                    mBundle.putString("message", messageValue);
                    mBundle.putString("textIcon", textIcon);
                }
            }
        }
        handler.sendEmptyMessageDelayed(1, delayed);
    }

    @Override
    public Resources getResources() {
        Resources res =  super.getResources();
        Configuration config=new Configuration();
        // Same reset as in GuideActivity: every read of resources forces the configuration,
        // including the font scale, back to its defaults.
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics() );
        return res;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed without finishing, so the pending routing message still runs and
            // leaves the splash.
            case KeyEvent.KEYCODE_BACK: {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
