/*
 * Called after the local user lookup for a district change. It submits the chosen province and
 * city ids as a district-type update through access$900 and does not read the looked-up record.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;

class UserInfoActivity$5 implements IDBCallBack<User> {

    final String val$provinceStr;
    final String val$cityStr;
    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15984, 15985});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$5(UserInfoActivity activity, String provinceStr, String cityStr) {
        this.this$0 = activity;
        val$provinceStr = provinceStr;
        val$cityStr = cityStr;
    }

    public void onResult(boolean isSuccess, User data) {
        // The argument order is type, realName, idCard, cityId, provinceId, sex, so the city id
        // comes before the province id here.
        UserInfoActivity.access$900(this$0, UserInfoActivity.MODIFY_DISTRICT_TYPE, null, null, val$cityStr,
                val$provinceStr, null);
    }
}
