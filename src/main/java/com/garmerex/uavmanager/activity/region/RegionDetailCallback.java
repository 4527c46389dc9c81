package com.garmerex.uavmanager.activity.region;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.region.model.RegionDetailEntity;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.RegionDetailResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

/**
 * Handles the region detail response by replacing the activity's region list.
 */
class RegionDetailCallback implements HttpRequestCallBack{
    final RegionActivity activity;

    RegionDetailCallback(RegionActivity paramRegionActivity){
        this.activity = paramRegionActivity;
    }

    public void onResult(RegionDetailResponse response){
        ToastUtil.showToast(this.activity,this.activity.getString(R.string.get_region_detail_success));
        RegionDetailEntity regionDetailEntity = response.getRegionDetailEntity();
        // Replaces mAppList and hands it to the adapter, so the swipe menu's positions index the
        // list that is shown.
        RegionActivity.setAppList(activity, regionDetailEntity.getRegionEntities());
        activity.setData();
    }

    @Override
    public void onResult(Object t){
        // The raw result must be a RegionDetailResponse, or the cast throws.
        onResult(((RegionDetailResponse)t));
    }

    @Override
    public void onError(Exception e){
        ToastUtil.showToast(this.activity,activity.getString(R
                .string.get_region_detail_error)+e.getMessage());
    }
}
