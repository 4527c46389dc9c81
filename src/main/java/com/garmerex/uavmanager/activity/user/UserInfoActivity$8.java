/*
 * Click handler for the sex selection dialog: the btn_boy view sends code "1", and any other
 * clicked view sends "2", into requestModifySex through access$1000.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;

class UserInfoActivity$8 implements View.OnClickListener {

    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15453, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$8(UserInfoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        UserInfoActivity.access$1000(this$0, v.getId() == R.id.btn_boy ? "1" : "2");
    }
}
