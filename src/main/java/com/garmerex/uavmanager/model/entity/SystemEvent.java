/*
 * Wraps one ACTION value (reLogin or reRegistor) as an event; getCode returns the enum itself and
 * getEvent returns its constant name as text.
 */
package com.garmerex.uavmanager.model.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class SystemEvent {
    public enum ACTION {
        /**
         * 登录
         */
        reLogin,

        /**
         * 注册
         */
        reRegistor;

        ACTION() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    private ACTION action;

    static {
        fixHelper.fixfunc(new int[]{14718, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ACTION getCode() {
        return action;
    }

    public SystemEvent(ACTION action) {
        this.action = action;
    }

    /**
     * Uses name(), so reLogin yields "reLogin"; a SystemEvent built with null throws
     * NullPointerException here.
     */
    public String getEvent() {
        return action.name();
    }
}
