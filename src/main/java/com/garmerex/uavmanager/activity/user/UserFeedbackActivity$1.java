/*
 * Receives the server's reply to a feedback submission. Every path first dismisses the waiting
 * dialog that actionSubmitFeedback opened. A successful reply shows a single-button thank-you
 * dialog whose confirm closes the screen; a failed reply or an error shows a toast and keeps the
 * screen, with the typed text, open.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.common.CommonDialog;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

class UserFeedbackActivity$1 implements HttpRequestCallBack {

    final UserFeedbackActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14860, 14861, 14862});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserFeedbackActivity$1(UserFeedbackActivity activity) {
        this.this$0 = activity;
    }

    public void onResult(RequestResponse obj) {
        DialogUtils.dismissWaitingDialog();
        if (obj != null && obj.isSuccess()) {
            CommonDialog.getInstance().showSingleCommonDialog(this$0, this$0.getString(R.string.me_feedback_thanks_title),
                    this$0.getString(R.string.me_feedback_thanks), this$0.getString(R.string.me_confirm),
                    new UserFeedbackActivity$1$1(this));
        } else {
            // A non-null failed reply shows the server's own message; a null reply has no message
            // to read, so it falls back to the generic error text.
            ToastUtil.showToast(this$0, obj == null ? this$0.getString(R.string.common_error) : obj.getMessage());
        }
    }

    @Override
    public void onResult(Object obj) {
        onResult((RequestResponse) obj);
    }

    @Override
    public void onError(Exception e) {
        DialogUtils.dismissWaitingDialog();
        ToastUtil.showToast(this$0, this$0.getString(R.string.common_error));
    }
}
