/*
 * Handles the reply to the bind request started by DeviceBindActivity.actionBindDevice. On a
 * successful response it posts a SET_UAV_OK RequestNetwork event on the default EventBus and shows
 * a success dialog whose confirm button returns the number to the caller. A null or unsuccessful
 * response shows a failure dialog instead, and a transport error only shows a toast.
 */
package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.common.CommonDialog;
import com.garmerex.uavmanager.model.entity.RequestNetwork;
import com.garmerex.uavmanager.utils.Utils;

import org.greenrobot.eventbus.EventBus;

class DeviceBindActivity$1 implements HttpRequestCallBack {

    final DeviceBindActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14299, 14300, 14301});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceBindActivity$1(DeviceBindActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onResult(Object object) {
        // The generic entry point casts and delegates. A null object passes the cast and is
        // treated as a failure; an object of any other type would throw ClassCastException.
        onResult((RequestResponse) object);
    }

    @Override
    public void onError(Exception e) {
        Utils.showToastShort(this$0.getString(R.string.common_error));
    }

    public void onResult(RequestResponse requestResponse) {
        if (requestResponse != null && requestResponse.isSuccess()) {
            EventBus.getDefault().post(new RequestNetwork(true, RequestNetwork.SET_UAV_OK, ""));
            // The success text is formatted with the device number read through access$000.
            CommonDialog.getInstance().showSingleCommonDialog(this$0, this$0.getString(R.string.bind_success),
                    this$0.getString(R.string.bind_success_content, DeviceBindActivity.access$000(this$0)),
                    this$0.getString(R.string.confirm), new DeviceBindActivity$1$1(this));
        } else {
            new MaterialDialog.Builder(this$0).title(R.string.bind_failed).content(R.string.bind_failed_content)
                    .positiveText(R.string.confirm).onPositive(new DeviceBindActivity$1$2(this)).show();
        }
    }
}
