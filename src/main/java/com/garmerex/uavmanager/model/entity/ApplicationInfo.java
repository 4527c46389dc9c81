package com.garmerex.uavmanager.model.entity;

import a.does.not.Exists0;

import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Holds an app's display name and icon; the no-argument constructor leaves both null.
 */
public class ApplicationInfo {

    private String applicationName; //app名称
    private Drawable drawable;  //app图标

    static {
        // Runs once at class load, ahead of any native accessor call.
        fixHelper.fixfunc(new int[]{14483, 14484, 14485, 14486, 14487});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String getApplicationName();

    public native void setApplicationName(String applicationName);

    public native Drawable getDrawable();

    public native void setDrawable(Drawable drawable);

    public ApplicationInfo() {
    }

    public ApplicationInfo(Drawable d, String n){
        this.drawable = d;
        this.applicationName = n;
    }

    @Override
    public native String toString();
}
