package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.HomepageInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarEditResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;

/**
 * Per the docs, carId in the detail, edit, insurance, annual-review and delete calls is the car's
 * Number. setLoveCarCurrent takes a loveCarId whose doc does not say Number, so do not assume the
 * two are the same value. Binding and unbinding go by device ID instead of car. Dates such as the
 * insurance end date and the annual review date are plain strings, so this interface fixes no
 * format. Only editLoveCarInfo returns its own response type.
 */
public interface ILoveCarRequest {

    /**
     * 绑定设备
     *
     * @param token    token
     * @param deviceId 设备 ID
     * @param callBack 回调
     */
    void bindDevice(String token, String deviceId, HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 解绑设备
     *
     * @param token    token
     * @param deviceId 设备 ID
     * @param callBack 回调
     */
    void unBindDevice(String token, String deviceId, HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 获取主页信息
     *
     * @param token    token
     * @param callBack 回调
     */
    void obtainHomepageInfo(String token, HttpRequestCallBack<HomepageInfoResponse> callBack);

    /**
     * 获取爱车列表信息
     *
     * @param token    token
     * @param callBack 回调
     */
    void obtainLoveCarList(String token, HttpRequestCallBack<LoveCarListResponse> callBack);

    /**
     * 设置当前车辆
     *
     * @param token    token
     * @param loveCarId   爱车 ID
     * @param callBack 回调
     */
    void setLoveCarCurrent(String token, String loveCarId, HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 获取爱车详情
     *
     * @param token    token
     * @param carId    爱车 ID （Number）
     * @param callBack 回调
     */
    void obtainLoveCarDetail(String token, String carId, HttpRequestCallBack<LoveCarDetailResponse> callBack);

    /**
     * 编辑爱车信息
     *
     * @param token       token
     * @param carId       爱车 ID （Number）
     * @param carAlias    爱车昵称
     * @param licenseText 车牌号
     * @param callBack    回调
     */
    void editLoveCarInfo(String token, String carId, String carAlias, String licenseText, HttpRequestCallBack<LoveCarEditResponse> callBack);

    /**
     * 编辑保险信息
     *
     * @param token           token
     * @param carId           爱车 ID （Number）
     * @param insuranceName   保险公司
     * @param insuranceText   保单号码
     * @param insuranceEndate 保险到期日期
     * @param callBack        回调
     */
    void editInsuranceInfo(String token,
                           String carId, String insuranceName,
                           String insuranceText, String insuranceEndate,
                           HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 编辑年审信息
     *
     * @param token        token
     * @param carId        爱车 ID （Number)
     * @param annualReview 年审日期
     * @param callBack     回调
     */
    void editAnnualReview(String token, String carId, String annualReview, HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 删除爱车
     *
     * @param token    token
     * @param carId    爱车 ID （Number）
     * @param callBack 回调
     */
    void deleteLoveCar(String token, String carId, HttpRequestCallBack<RequestResponse> callBack);

}
