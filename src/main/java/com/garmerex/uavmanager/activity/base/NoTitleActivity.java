package com.garmerex.uavmanager.activity.base;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ali.fixHelper;

/**
 * Same setup hooks as BaseActivity, but without title views, and iniView takes no Bundle.
 */
public abstract class NoTitleActivity extends AppCompatActivity {

    static {
        // Runs on first load, before any subclass's static block.
        fixHelper.fixfunc(new int[]{15982, 15983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected abstract int initLayoutId();

    protected abstract void iniView();

    protected abstract void initData();

    protected abstract void initListener();


    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();
}
