/*
 * Receives the server's user profile. A non-null, successful reply that carries a result both
 * refreshes the visible fields and is written to the local store. Anything else shows a data-error
 * toast, and the views keep what the local record showed. Used at startup, after the licence
 * screen returns, and after a district change.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.UserInfoResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class UserInfoActivity$1 implements HttpRequestCallBack {

    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15829, 15830, 15831});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$1(UserInfoActivity activity) {
        this.this$0 = activity;
    }

    public void onResult(UserInfoResponse obj) {
        // All three checks are needed because both follow-up calls read fields of obj.result.
        if (obj != null && obj.isSuccess() && obj.result != null) {
            UserInfoActivity.access$000(this$0, obj.result);
            UserInfoActivity.access$100(this$0, obj.result);
        } else {
            ToastUtil.showToast(this$0, this$0.getString(R.string.recv_data_error));
        }
    }

    @Override
    public void onResult(Object obj) {
        onResult((UserInfoResponse) obj);
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast(this$0, this$0.getString(R.string.common_error));
    }
}
