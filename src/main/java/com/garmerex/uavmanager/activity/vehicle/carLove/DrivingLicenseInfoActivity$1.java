/*
 * Receives the reply to a driving-license photo upload sent by
 * DrivingLicenseInfoActivity.uploadFile. Both paths first dismiss the waiting dialog shown before
 * the request. On success the uploaded file's URL goes to saveLicenseUrl, which stores it and
 * redraws the photos.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.UploadFileResponse;
import com.garmerex.uavmanager.utils.Utils;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

class DrivingLicenseInfoActivity$1 implements HttpRequestCallBack {
    final DrivingLicenseInfoActivity outer;
    final int uploadType;

    static {
        fixHelper.fixfunc(new int[]{14578, 14579, 14580});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DrivingLicenseInfoActivity$1(DrivingLicenseInfoActivity outer, int uploadType) {
        this.outer = outer;
        // The page type is captured when the request is made. A later change to the activity's
        // mLicenseType therefore cannot send the URL to the other page.
        this.uploadType = uploadType;
    }

    @Override
    public void onResult(Object response) {
        onResult((RequestResponse) response);
    }

    @Override
    public void onError(Exception e) {
        DialogUtils.dismissWaitingDialog();
        Utils.showToastShort(outer.getString(R.string.common_error));
    }

    public void onResult(RequestResponse response) {
        DialogUtils.dismissWaitingDialog();
        if (response != null && response.isSuccess()) {
            // A success reply is cast to UploadFileResponse to reach result.url.
            outer.saveLicenseUrl(uploadType, ((UploadFileResponse) response).result.url);
            Utils.showToastShort(outer.getString(R.string.upload_success));
        } else {
            Utils.showToastShort(outer.getString(R.string.operation_failed));
        }
    }
}
