/*
 * Handles the server's reply to a nickname change. A successful reply writes the nickname into the
 * local user record under the stored user id and continues in SetNicknameActivity$1$1$1. A null or
 * failed reply, or a request error, only shows a toast and leaves the screen open so the user can
 * try again.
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

class SetNicknameActivity$1$1 implements HttpRequestCallBack {

    final SetNicknameActivity$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{15591, 15592, 15593});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SetNicknameActivity$1$1(SetNicknameActivity$1 outer) {
        this.this$1 = outer;
    }

    /**
     * Typed overload that onResult(Object) casts into; a null reply takes the same failure path as
     * an unsuccessful one.
     */
    public void onResult(RequestResponse obj) {
        if (obj != null && obj.isSuccess()) {
            StorageManage.saveUser(SpfUtiles.getUserInfoId(), this$1.val$nicknameStr, new SetNicknameActivity$1$1$1(this));
        } else {
            ToastUtil.showToast(this$1.this$0, this$1.this$0.getString(R.string.me_modify_failed));
        }
    }

    @Override
    public void onResult(Object obj) {
        onResult((RequestResponse) obj);
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast(this$1.this$0, this$1.this$0.getString(R.string.common_error));
    }
}
