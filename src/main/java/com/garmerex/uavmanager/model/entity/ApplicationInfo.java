/*
 * Holds one app entry for display: a name plus an icon, kept either as a Drawable object or as an
 * int resource id. The two-argument constructor fills the name and the Drawable, and the public
 * int field is set only by direct assignment.
 */
package com.garmerex.uavmanager.model.entity;

import a.does.not.Exists0;

import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ali.fixHelper;

public class ApplicationInfo {

    public String applicationName; //app名称
    /**
     * No constructor, getter or setter here covers this field; callers read and write it directly.
     */
    public int applicationDrawableRes; //app图标资源
    private Drawable drawable;  //app图标

    static {
        fixHelper.fixfunc(new int[]{14483, 14484, 14485, 14486, 14487});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public ApplicationInfo() {
    }

    public ApplicationInfo(Drawable d, String n){
        this.drawable = d;
        this.applicationName = n;
    }

    /**
     * Leaves out applicationDrawableRes, so two entries that differ only by resource id print the
     * same.
     */
    @Override
    public String toString() {
        return "ApplicationInfo{" +
                "applicationName=" + applicationName +
                ", drawable=" + drawable +
                "}";
    }
}
