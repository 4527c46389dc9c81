/*
 * Handles the server's reply to an avatar upload. On success, the activity's FinalBitmap loads the
 * server-returned URL into the avatar view and a success toast appears. A null or failed reply, or
 * a request error, shows the failure toast, and the locally cropped bitmap already set on the view
 * stays in place.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.UploadFileResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class UserInfoActivity$4 implements HttpRequestCallBack {

    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15916, 15917, 15918});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$4(UserInfoActivity activity) {
        this.this$0 = activity;
    }

    public void onResult(RequestResponse obj) {
        if (obj != null && obj.isSuccess()) {
            // The reply is cast to UploadFileResponse to read result.url, so this callback fits
            // only the request made in uploadFile.
            UserInfoActivity.access$700(this$0).display(UserInfoActivity.access$600(this$0),
                    ((UploadFileResponse) obj).result.url);
            ToastUtil.showToast(this$0, this$0.getString(R.string.me_upload_success));
        } else {
            ToastUtil.showToast(this$0, this$0.getString(R.string.me_upload_failed));
        }
    }

    @Override
    public void onResult(Object obj) {
        onResult((RequestResponse) obj);
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast(this$0, this$0.getString(R.string.me_upload_failed));
    }
}
