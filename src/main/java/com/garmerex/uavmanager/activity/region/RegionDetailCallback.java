package com.garmerex.uavmanager.activity.region;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.region.model.RegionDetailEntity;
import com.garmerex.uavmanager.activity.region.model.RegionEntity;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.RegionDetailResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

import java.util.List;

/**
 * Handles the region detail response by refreshing the matching rows of the activity's region
 * list.
 */
class RegionDetailCallback implements HttpRequestCallBack{
    final RegionActivity activity;

    RegionDetailCallback(RegionActivity activity){
        this.activity = activity;
    }

    public void onResult(RegionDetailResponse response){
        // No current region yet (or it is gone): the list alone stands.
        if (response == null || !response.isSuccess()){
            return;
        }
        ToastUtil.showToast(this.activity,this.activity.getString(R.string.get_region_detail_success));
        RegionDetailEntity regionDetailEntity = response.getRegionDetailEntity();
        // Refreshes the rows of the same code in mAppList, whichever of the list and the detail
        // answers first, and hands the list to the adapter.
        List<RegionEntity> list = RegionActivity.getAppList(activity);
        for (RegionEntity region : regionDetailEntity.getRegionEntities()){
            for (int i = 0; i < list.size(); i++){
                if (region.getRegionSetCode().equals(list.get(i).getRegionSetCode())){
                    list.set(i, region);
                }
            }
        }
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
