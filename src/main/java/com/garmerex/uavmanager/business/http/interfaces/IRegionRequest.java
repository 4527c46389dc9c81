package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.RegionDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.RegionListResponse;

/**
 * The fence detail query needs a phone number along with the fence ID. The list and delete calls
 * do not.
 */
public interface IRegionRequest {

    /**
     * 查询电子围栏列表
     *
     * @param token    token
     * @param callBack 回调
     */
    void fetchRegionList(String token, HttpRequestCallBack<RegionListResponse> callBack);

    /**
     * 查看电子围栏详情
     *
     * @param token    token
     * @param regionId 电子围栏 ID
     * @param phone    手机号码
     * @param callBack 回调
     */
    void fetchRegionDetail(String token, String regionId, String phone, HttpRequestCallBack<RegionDetailResponse> callBack);

    /**
     * 删除电子围栏
     *
     * @param token    token
     * @param regionId 电子围栏 ID
     * @param callBack 回调
     */
    void deleteRegion(String token, String regionId, HttpRequestCallBack<RequestResponse> callBack);

}
