/*
 * Receives the insurance company list requested by InsuranceCompanySelectActivity. A successful
 * reply with a non-null result is kept on the activity, where item clicks read it, and is handed
 * to the list adapter. Every other reply only shows the failure toast and leaves the list as it
 * was.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.InsuranceCompanyResponse;
import com.garmerex.uavmanager.utils.Utils;

class InsuranceCompanySelectActivity$1 implements HttpRequestCallBack {
    final InsuranceCompanySelectActivity outer;

    static {
        fixHelper.fixfunc(new int[]{15333, 15334, 15335});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    InsuranceCompanySelectActivity$1(InsuranceCompanySelectActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(Object response) {
        // A reply of another type would raise ClassCastException here. A null reply passes the
        // cast and goes to the failure branch.
        onResult((InsuranceCompanyResponse) response);
    }

    @Override
    public void onError(Exception e) {
        Utils.showToastShort(outer.getString(R.string.common_error));
    }

    public void onResult(InsuranceCompanyResponse response) {
        if (response != null && response.isSuccess() && response.result != null) {
            // The response is stored before the adapter is updated, so a tap on a newly shown row
            // finds the same response in insuranceCompanyList.
            InsuranceCompanySelectActivity.access$002(outer, response);
            InsuranceCompanySelectActivity.access$100(outer).setInsuranceCompanyList(response);
        } else {
            Utils.showToastShort(outer.getString(R.string.operation_failed));
        }
    }
}
