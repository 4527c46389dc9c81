/*
 * Handles the server's answer to a region delete request. On success the region leaves the
 * screen's list and the list view is refreshed; a null or failed answer becomes an error shown as
 * a toast.
 */
package com.garmerex.uavmanager.activity.region;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.region.model.RegionEntity;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

/**
 * Answer of /region/delete: the row is removed once the server has deleted the region.
 */
class RegionDeleteCallback implements HttpRequestCallBack<RequestResponse>{
    final RegionActivity activity;
    final RegionEntity item;

    RegionDeleteCallback(RegionActivity activity, RegionEntity item){
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onResult(RequestResponse response){
        if (response == null || !response.isSuccess()){
            // A failed answer goes through onError, so both failure paths show one toast built
            // from the server's message.
            onError(new Exception(response == null ? null : response.getMessage()));
            return;
        }
        // The item is removed before notifying, so the adapter redraws from the changed list.
        RegionActivity.getAppList(activity).remove(item);
        RegionActivity.getAdapter(activity).notifyDataSetChanged();
        RegionActivity.delete(activity, item);
    }

    @Override
    public void onError(Exception e){
        ToastUtil.showToast(activity, activity.getString(R.string.region_delete_error) + e.getMessage());
    }
}
