/*
 * Handles the server reply to an annual-review edit started by AnnualVerificationActivity in SAVE
 * mode. The activity builds it with itself and the chosen date as epoch-millisecond text. On
 * success it hands that same text back to the caller as the activity result and closes the screen.
 * Otherwise it only shows a toast and leaves the screen open so the user can try again.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.utils.Utils;

class AnnualVerificationActivity$1 implements HttpRequestCallBack {
    final AnnualVerificationActivity outer;
    final String annualTime;

    static {
        fixHelper.fixfunc(new int[]{16241, 16242, 16243});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnnualVerificationActivity$1(AnnualVerificationActivity outer, String annualTime) {
        this.outer = outer;
        this.annualTime = annualTime;
    }

    @Override
    public void onResult(Object response) {
        // The untyped callback forwards by cast, so a reply of another type would raise
        // ClassCastException. A null reply passes the cast and reaches the failure branch.
        onResult((RequestResponse) response);
    }

    @Override
    public void onError(Exception e) {
        Utils.showToastShort(outer.getString(R.string.common_error));
    }

    public void onResult(RequestResponse response) {
        if (response != null && response.isSuccess()) {
            Utils.showToastShort(outer.getString(R.string.save_success));
            // The result code and key match the ones the CONFIRM path sets, so the opener handles
            // both the same way.
            outer.setResult(AnnualVerificationActivity.ANNUAL_VERIFICATION_RESULT_CODE,
                    new Intent().putExtra(AnnualVerificationActivity.ANNUAL_VERIFICATION_KEY, annualTime));
            outer.finish();
        } else {
            Utils.showToastShort(outer.getString(R.string.operation_failed));
        }
    }
}
