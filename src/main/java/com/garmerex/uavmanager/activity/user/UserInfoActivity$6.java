/*
 * Called after the local user lookup for a sex change. It submits the chosen code ("1" or "2" from
 * the selection dialog) as a sex-type update through access$900, leaving every other field null.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;

class UserInfoActivity$6 implements IDBCallBack<User> {

    final String val$sex;
    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15990, 15991});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$6(UserInfoActivity activity, String sex) {
        this.this$0 = activity;
        val$sex = sex;
    }

    @Override
    public void onResult(boolean isSuccess, User data) {
        UserInfoActivity.access$900(this$0, UserInfoActivity.MODIFY_SEX_TYPE, null, null, null, null, val$sex);
    }
}
