package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;
import com.garmerex.uavmanager.business.http.model.response.VehicleLocationResponse;

/**
 * Edit and delete name a fence by the user-fence link ID, not the fence ID used in IRegionRequest.
 * In the edit call, latitude (centery) comes before longitude (centerx), and every value is a
 * string, so a swap compiles silently. For the notification switch, type is documented as "new" to
 * notify and "del" to stop.
 */
public interface IVehicleTraceRequest {

    /**
     * 电子围栏-获取电子围栏
     *
     * @param token    token
     * @param callBack 回调
     */
    void obtainElectricFences(String token, HttpRequestCallBack<ElectricFencesResponse> callBack);

    /**
     * 电子围栏-编辑电子围栏信息
     *
     * @param token      token
     * @param userRegion 用户关联电子围栏ID
     * @param begintime  开始时间
     * @param endtime    结束时间
     * @param name       名称
     * @param radius     半径
     * @param centery    纬度
     * @param centerx    经度
     * @param callBack   回调
     */
    void editElectricFenceInfo(String token, String userRegion,
                               String begintime, String endtime,
                               String name, String radius,
                               String centery, String centerx,
                               HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 电子围栏-删除电子围栏
     *
     * @param token      token
     * @param userregion 用户关联电子围栏ID
     * @param callBack   回调
     */
    void deleteElectricFence(String token, String userregion, HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 电子围栏-通知开关
     * <p>
     * new：通知
     * del：不通知
     *
     * @param token    token
     * @param type     类型
     * @param number   爱车数字 ID
     * @param callBack 回调
     */
    void setElectricFenceSwitch(String token, String type, String number, HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 获取车辆实时位置
     *
     * @param token    token
     * @param callBack 回调
     */
    void obtainVehicleRealTimeLocation(String token, HttpRequestCallBack<VehicleLocationResponse> callBack);

}
