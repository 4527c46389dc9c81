package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the activity; UserInfoActivity$9 has the same shape.
 */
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
    public native void onClick(View v);
}
