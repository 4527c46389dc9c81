/*
 * Background task started from DeviceScanActivity.onActivityResult. It decodes the picked album
 * image at mPhotoPath and hands the result to showResult on the UI thread, with no barcode bitmap.
 * A null result there shows the failure toast.
 */
package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.zxing.Result;

class DeviceScanActivity$2 implements Runnable {

    final DeviceScanActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15834, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceScanActivity$2(DeviceScanActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        // 识别结果回到主线程处理
        Result result = this$0.scanningImage(DeviceScanActivity.access$000(this$0));
        this$0.runOnUiThread(() -> DeviceScanActivity.access$100(this$0, result, null));
    }
}
