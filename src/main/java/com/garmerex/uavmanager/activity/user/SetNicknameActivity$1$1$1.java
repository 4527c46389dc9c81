/*
 * Last step of the nickname save chain: once the local user save reports back, it returns the
 * trimmed nickname to the calling screen under NICKNAME_KEY with NICKNAME_RESULT_CODE, then closes
 * the nickname screen.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;

class SetNicknameActivity$1$1$1 implements IDBCallBack<User> {

    final SetNicknameActivity$1$1 this$2;

    static {
        fixHelper.fixfunc(new int[]{15832, 15833});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SetNicknameActivity$1$1$1(SetNicknameActivity$1$1 outer) {
        this.this$2 = outer;
    }

    @Override
    public void onResult(boolean isSuccess, User data) {
        // this$2.this$1 is the callback that captured the nickname; its this$0 is the activity
        // being finished.
        SetNicknameActivity activity = this$2.this$1.this$0;
        activity.setResult(SetNicknameActivity.NICKNAME_RESULT_CODE,
                new Intent().putExtra(SetNicknameActivity.NICKNAME_KEY, this$2.this$1.val$nicknameStr));
        activity.finish();
    }
}
