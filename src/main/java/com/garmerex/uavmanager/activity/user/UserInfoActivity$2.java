/*
 * Callback for saving the downloaded profile to the local store. It only logs the outcome together
 * with the saved user, so a failed save changes nothing on screen.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.common.utils.LogUtils;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;

class UserInfoActivity$2 implements IDBCallBack<User> {

    final User val$user;
    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15867, 15868});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$2(UserInfoActivity activity, User user) {
        this.this$0 = activity;
        val$user = user;
    }

    @Override
    public void onResult(boolean isSuccess, User data) {
        // The saved-or-failed prefix comes from isSuccess, and val$user is the same object handed
        // to saveUser.
        LogUtils.v("UserInfoActivity", (isSuccess ? "本地用户已保存: " : "本地用户保存失败: ") + val$user);
    }
}
