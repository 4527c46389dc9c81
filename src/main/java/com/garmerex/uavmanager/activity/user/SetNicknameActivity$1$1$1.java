package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;

/**
 * Database callback created from within the HTTP callback SetNicknameActivity$1$1, which it keeps
 * in this$2.
 */
class SetNicknameActivity$1$1$1 implements IDBCallBack {

    final SetNicknameActivity$1$1 this$2;

    static {
        fixHelper.fixfunc(new int[]{15832, 15833});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SetNicknameActivity$1$1$1(SetNicknameActivity$1$1 outer) {
        this.this$2 = outer;
    }

    /**
     * Typed overload; only the Object version below implements the interface.
     */
    public native void onResult(boolean isSuccess, User data);

    @Override
    public native void onResult(boolean isSuccess, Object data);
}
