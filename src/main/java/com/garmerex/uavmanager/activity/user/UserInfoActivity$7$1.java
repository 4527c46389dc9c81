/*
 * Runs after the new province and city ids are saved locally, whatever isSuccess says. It asks for
 * the profile through a fresh UserRequestImpl rather than the activity's, and UserInfoActivity$1
 * then refreshes both the views and the local record.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;

class UserInfoActivity$7$1 implements IDBCallBack<User> {

    final UserInfoActivity$7 this$1;

    static {
        fixHelper.fixfunc(new int[]{15620, 15621});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$7$1(UserInfoActivity$7 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onResult(boolean isSuccess, User data) {
        // 地区名称由服务器按区域id给出, 重新读取个人信息
        new UserRequestImpl().obtainUserInfo(null, new UserInfoActivity$1(this$1.this$0));
    }
}
