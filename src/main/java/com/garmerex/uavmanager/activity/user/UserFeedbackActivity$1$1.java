/*
 * Confirm handler of the thank-you dialog shown after a successful feedback submission; it closes
 * the feedback screen, reaching the activity through this$1.this$0.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class UserFeedbackActivity$1$1 implements View.OnClickListener {

    final UserFeedbackActivity$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{14779, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserFeedbackActivity$1$1(UserFeedbackActivity$1 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onClick(View v) {
        this$1.this$0.finish();
    }
}
