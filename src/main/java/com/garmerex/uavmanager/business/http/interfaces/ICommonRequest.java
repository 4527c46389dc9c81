package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.DistrictResponse;
import com.garmerex.uavmanager.business.http.model.response.FuelNumberResponse;
import com.garmerex.uavmanager.business.http.model.response.InsuranceCompanyResponse;
import com.garmerex.uavmanager.business.http.model.response.PushStatusResponse;

import java.io.File;

/**
 * Every request here returns void, so its only result path is the callback. uploadFile takes the
 * file name and type as separate arguments, so they are not taken from the File. getPushStatus
 * sends userId and pushId, and its doc describes it as changing the push status, not just reading
 * it.
 */
public interface ICommonRequest {

    /**
     * 上传文件
     *
     * @param token    token
     * @param file     文件
     * @param fileName 文件名
     * @param fileType 文件类型
     * @param callBack 回调
     */
    void uploadFile(String token, File file, String fileName, String fileType, HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 城市区域获取
     *
     * @param token    token
     * @param code     城市编码
     * @param callBack 回调
     */
    void queryDistrictMessage(String token, String code, HttpRequestCallBack<DistrictResponse> callBack);

    /**
     * 保险公司信息查询
     *
     * @param token    token
     * @param callBack 回调
     */
    void queryInsuranceCompanyMessage(String token, HttpRequestCallBack<InsuranceCompanyResponse> callBack);

    /**
     * 加油卡号查询
     * <p>
     * 获取用户的所有加油卡号
     *
     * @param token    token
     * @param callBack 回调
     */
    void queryFuelNumberMessage(String token, HttpRequestCallBack<FuelNumberResponse> callBack);

    /**
     * 修改推送状态
     *
     * @param token    token
     * @param userId   用户ID
     * @param pushId   软件推送设备ID
     * @param callBack 回调
     */
    void getPushStatus(String token, String userId, String pushId, HttpRequestCallBack<PushStatusResponse> callBack);

}
