/*
 * Handles the server's reply to a sex or district change and carries the values that were
 * submitted. A null or failed reply shows the modify-failed toast. A success saves the matching
 * field to the local user record, with val$type choosing which, then hands off to
 * UserInfoActivity$7$1 for a district or to UserInfoActivity$7$2 for sex.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.persistence.db.StorageManage;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.ToastUtil;

class UserInfoActivity$7 implements HttpRequestCallBack {

    /**
     * MODIFY_DISTRICT_TYPE or MODIFY_SEX_TYPE; any value other than the district type takes the
     * sex branch.
     */
    final int val$type;
    final String val$city;
    final String val$province;
    final String val$sex;
    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15393, 15394, 15395});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$7(UserInfoActivity activity, int type, String city, String province,
            String sex) {
        this.this$0 = activity;
        val$type = type;
        val$city = city;
        val$province = province;
        val$sex = sex;
    }

    public void onResult(RequestResponse obj) {
        if (obj == null || !obj.isSuccess()) {
            ToastUtil.showToast(this$0, this$0.getString(R.string.me_modify_failed));
        } else if (val$type == UserInfoActivity.MODIFY_DISTRICT_TYPE) {
            // Province and city are passed in the reverse order of the request, with city first,
            // matching this saveUser overload.
            StorageManage.saveUser(SpfUtiles.getUserInfoId(), val$city, val$province, new UserInfoActivity$7$1(this));
        } else {
            // The sex code is parsed to an int for the local record, so "2" becomes 2. This branch
            // needs val$sex to hold a numeric string.
            StorageManage.saveUser(SpfUtiles.getUserInfoId(), Integer.parseInt(val$sex), new UserInfoActivity$7$2(this));
        }
    }

    @Override
    public void onResult(Object obj) {
        onResult((RequestResponse) obj);
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast(this$0, this$0.getString(R.string.common_error));
    }
}
