/*
 * Receives the oil price list for OilChargeSelectActivity. After closing the waiting dialog, it
 * shows an error toast for a null or unsuccessful reply. Otherwise it stores the whole response in
 * the activity and hands it to the price list adapter. A successful reply is passed on without
 * checking its body, and onResult(Object) only casts and forwards.
 */
package com.garmerex.uavmanager.activity.vehicle.oil;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.OilPriceListResponse;
import android.widget.Toast;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

class OilChargeSelectActivity$1 implements HttpRequestCallBack {
    final OilChargeSelectActivity this$0;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14355, 14356, 14357});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OilChargeSelectActivity$1(OilChargeSelectActivity activity) {
        this.this$0 = activity;
    }

    public void onResult(OilPriceListResponse result) {
        DialogUtils.dismissWaitingDialog();
        if (result == null || !result.isSuccess()) {
            ToastUtil.showCenter(result == null ? this$0.getString(R.string.recv_data_error) : result.getMessage(), Toast.LENGTH_SHORT);
            return;
        }
        // Storing the response matters because actionSetOilPrice returns early while this field is
        // null. Until a list has loaded, pressing save does nothing.
        OilChargeSelectActivity.access$002(this$0, result);
        OilChargeSelectActivity.access$100(this$0).setOilPriceListResponse(result);
    }

    @Override
    public void onError(Exception e) {
        DialogUtils.dismissWaitingDialog();
        ToastUtil.showCenter(this$0.getString(R.string.common_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onResult(Object responseData) {
        onResult((OilPriceListResponse) responseData);
    }
}
