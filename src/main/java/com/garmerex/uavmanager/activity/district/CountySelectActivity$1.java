/*
 * Handles the reply to the county query made by CountySelectActivity. A success with a non-null
 * result replaces the activity's regionList and refreshes the adapter with the same object. A
 * failed or empty reply shows the "operation failed" toast, an error shows the common error toast,
 * and neither changes the list.
 */
package com.garmerex.uavmanager.activity.district;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.DistrictResponse;
import com.garmerex.uavmanager.utils.Utils;

class CountySelectActivity$1 implements HttpRequestCallBack {

    static {
        fixHelper.fixfunc(new int[]{15380, 15381, 15382});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CountySelectActivity$1( final CountySelectActivity activity )
    {
        this.this$0 = activity;
    }
    public void onResult( DistrictResponse response) {
        if (response != null && response.isSuccess() && response.result != null) {
            // The field is stored before the adapter refresh, keeping click positions and the
            // stored regions in step.
            CountySelectActivity.access$002(this$0, response.result);
            CountySelectActivity.access$100(this$0).setRegionList(response.result);
        } else {
            Utils.showToastShort(this$0.getString(R.string.operation_failed));
        }
    }

    @Override
    public void onError(Exception error) {
        Utils.showToastShort(this$0.getString(R.string.common_error));
    }

    /**
     * Bridges the untyped callback to the typed handler; a reply of another type would fail the
     * cast.
     */
    @Override
    public void onResult( java.lang.Object object) {
        onResult((DistrictResponse) object);
    }

    final CountySelectActivity this$0;

}
