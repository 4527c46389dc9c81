/*
 * Wraps a single int result code that is fixed at construction and can only be read afterwards, so
 * the object can be passed around as an unchanging event.
 */
package com.garmerex.uavmanager.model.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class PayResultEvent {
    private int code;

    static {
        fixHelper.fixfunc(new int[]{14250, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public int getCode() {
        return code;
    }

    public PayResultEvent(int code) {
        this.code = code;
    }
}
