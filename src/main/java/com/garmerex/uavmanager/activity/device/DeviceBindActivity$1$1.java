/*
 * Handles the confirm button of the bind-success dialog. It returns BIND_UAV_RESULT_CODE to the
 * screen that opened DeviceBindActivity, with the bound device number under
 * Contacts.DEVICE_BIND_KEY, and then closes the bind screen. The number is the one
 * actionBindDevice sent in the request.
 */
package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.utils.contacts.Contacts;

class DeviceBindActivity$1$1 implements View.OnClickListener {

    final DeviceBindActivity$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{14967, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceBindActivity$1$1(DeviceBindActivity$1 callback) {
        this.this$1 = callback;
    }

    @Override
    public void onClick(View v) {
        // 绑定成功: 把设备号交回打开者
        this$1.this$0.setResult(DeviceBindActivity.BIND_UAV_RESULT_CODE,
                new Intent().putExtra(Contacts.DEVICE_BIND_KEY, DeviceBindActivity.access$000(this$1.this$0)));
        this$1.this$0.finish();
    }
}
