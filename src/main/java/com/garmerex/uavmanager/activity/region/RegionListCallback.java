/*
 * Handles the region list response. On success it replaces the activity's list with the server's
 * rows and pushes it to the adapter; otherwise it shows an error toast.
 */
package com.garmerex.uavmanager.activity.region;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.RegionListResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class RegionListCallback implements HttpRequestCallBack{
    final RegionActivity activity;

    RegionListCallback(RegionActivity activity){
        this.activity = activity;
    }

    public void onResult(RegionListResponse response){
        // A null response also goes through onError, with an exception that carries no message.
        if (response == null || !response.isSuccess()){
            onError(new Exception(response == null ? null : response.getMessage()));
            return;
        }
        // Both calls are needed: setAppList only swaps the activity's field, and setData hands the
        // new list to the adapter.
        RegionActivity.setAppList(activity, response.getRegionEntities());
        activity.setData();
        ToastUtil.showToast(this.activity,this.activity.getString(R.string.get_region_list_success));
    }

    @Override
    public void onResult(Object t){
        onResult(((RegionListResponse)t));
    }

    @Override
    public void onError(Exception e){
        ToastUtil.showToast(this.activity,this.activity.getString(R.string.get_region_list_error)+
                e.getMessage());
    }
}
