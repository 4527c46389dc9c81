package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;

/**
 * Database callback holding only the activity, with no captured values.
 */
class UserInfoActivity$3 implements IDBCallBack {

    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15886, 15887});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$3(UserInfoActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Typed overload; only the Object version implements the interface.
     */
    public native void onResult(boolean isSuccess, User data);

    @Override
    public native void onResult(boolean isSuccess, Object data);
}
