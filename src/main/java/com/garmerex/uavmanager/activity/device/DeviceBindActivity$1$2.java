/*
 * Handles the confirm button of the bind-failure dialog and only dismisses it. No result is set,
 * and DeviceBindActivity keeps the number that was entered. It is attached through onPositive in
 * DeviceBindActivity$1, so it fires only for the positive button.
 */
package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

class DeviceBindActivity$1$2 implements MaterialDialog.SingleButtonCallback {
    final DeviceBindActivity$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{15006, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceBindActivity$1$2(DeviceBindActivity$1 callback) {
        this.this$1 = callback;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // 绑定失败: 关闭提示, 留在本界面改正设备号
        dialog.dismiss();
    }
}
