/*
 * Fills the profile fields from the locally stored user as soon as the screen opens, before the
 * server reply arrives. A failed lookup returns early and shows nothing, and the district label is
 * not set here.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;

class UserInfoActivity$3 implements IDBCallBack<User> {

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

    @Override
    public void onResult(boolean isSuccess, User data) {
        if (!isSuccess) {
            return;
        }
        UserInfoActivity.access$200(this$0).setText(data.getNickName());
        UserInfoActivity.access$800(this$0).setText(data.getRealName());
        // Sex is stored locally as an int: 1 shows the male label, 2 the female label, and any
        // other value, such as the 0 written for a missing sex, shows an empty string.
        UserInfoActivity.access$400(this$0).setText(data.getSex() == 1 ? this$0.getString(R.string.sex_male)
                : data.getSex() == 2 ? this$0.getString(R.string.sex_female) : "");
        // Only presence counts: any non-empty licence URL reads as uploaded.
        UserInfoActivity.access$500(this$0).setText(TextUtils.isEmpty(data.getDriverUrl())
                ? R.string.me_not_uploaded : R.string.me_uploaded);
        // The avatar loads through the activity's FinalBitmap only when a URL exists; an empty URL
        // leaves the image view as it was.
        if (!TextUtils.isEmpty(data.getHeadUrl())) {
            UserInfoActivity.access$700(this$0).display(UserInfoActivity.access$600(this$0), data.getHeadUrl());
        }
    }
}
