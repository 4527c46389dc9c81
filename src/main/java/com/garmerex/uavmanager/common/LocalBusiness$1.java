/*
 * Callback for deleting the local user record: it only logs the returned message and whether the
 * deletion succeeded, and it changes no state.
 */
package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import android.util.Log;

class LocalBusiness$1
        implements IDBCallBack {
    static {
        fixHelper.fixfunc(new int[]{
                15554, 15555
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final LocalBusiness this$0;

    LocalBusiness$1(LocalBusiness localbusiness) {
        this$0 = localbusiness;
    }

    @Override
    public void onResult(boolean success, Object data) {
        // The result data must be a String or null; null is logged as "null", and any other type
        // throws ClassCastException here.
        onResult(success, (String) data);
    }

    public void onResult(boolean success, String msg) {
        Log.v("LocalBusiness", "删除本地用户 " + msg + (success ? " 成功" : " 失败"));
    }
}
