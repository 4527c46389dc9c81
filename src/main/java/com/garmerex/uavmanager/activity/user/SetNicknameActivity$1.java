/*
 * First step after Save is pressed: once the local user lookup reports back, it sends only the
 * nickname to the server through the activity's UserRequestImpl and hands the reply to
 * SetNicknameActivity$1$1.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;

class SetNicknameActivity$1 implements IDBCallBack<User> {

    /**
     * Trimmed, non-empty nickname captured at the moment Save was pressed; the nested callbacks
     * read it through this$1.
     */
    final String val$nicknameStr;
    final SetNicknameActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14977, 14978});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SetNicknameActivity$1(SetNicknameActivity activity, String nicknameStr) {
        this.this$0 = activity;
        val$nicknameStr = nicknameStr;
    }

    public void onResult(boolean isSuccess, User data) {
        // 只改昵称, 其余资料留空不变
        SetNicknameActivity.access$100(this$0).modifyUserInfo(null, val$nicknameStr, null, null, null, null,
                new SetNicknameActivity$1$1(this));
    }
}
