/*
 * Runs after the new sex code is saved locally and sets the label from the code captured in
 * UserInfoActivity$7: "1" shows the male label, and any other value shows the female label.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;

class UserInfoActivity$7$2 implements IDBCallBack<User> {

    final UserInfoActivity$7 this$1;

    static {
        fixHelper.fixfunc(new int[]{15717, 15718});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$7$2(UserInfoActivity$7 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onResult(boolean isSuccess, User data) {
        UserInfoActivity.access$400(this$1.this$0).setText("1".equals(this$1.val$sex) ? R.string.sex_male : R.string.sex_female);
    }
}
