/*
 * Receives the reply to the insurance-info save sent by InsuranceInfoActivity. On success it shows
 * a toast, sets INSURANCE_INFO_RESULT_CODE with no data and closes the screen. On failure the
 * screen stays open with its entries, so the user can try again.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.utils.Utils;

class InsuranceInfoActivity$1 implements HttpRequestCallBack {
    final InsuranceInfoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{14799, 14800, 14801});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    InsuranceInfoActivity$1(InsuranceInfoActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(Object response) {
        // Any reply that is not a RequestResponse fails the cast; a null reply reaches the failure
        // toast.
        onResult((RequestResponse) response);
    }

    @Override
    public void onError(Exception e) {
        Utils.showToastShort(outer.getString(R.string.common_error));
    }

    public void onResult(RequestResponse response) {
        if (response != null && response.isSuccess()) {
            Utils.showToastShort(outer.getString(R.string.save_success));
            // Any code other than RESULT_CANCELED makes LoveCarInfoActivity reload the car
            // details.
            outer.setResult(InsuranceInfoActivity.INSURANCE_INFO_RESULT_CODE);
            outer.finish();
        } else {
            Utils.showToastShort(outer.getString(R.string.operation_failed));
        }
    }
}
