package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;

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

    /**
     * Set once at construction, and it keeps the outer LocalBusiness reachable.
     */
    final LocalBusiness this$0;

    LocalBusiness$1(LocalBusiness localbusiness) {
        this$0 = localbusiness;
    }

    @Override
    public native void onResult(boolean success, Object data);

    public native void onResult(boolean success, String msg);
}
