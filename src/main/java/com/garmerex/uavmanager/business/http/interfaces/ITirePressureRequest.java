package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.TirePressureResponse;

/**
 * The four wheel values are all strings in the order left-front, right-front, left-rear,
 * right-rear. Swapping them still compiles, so keep the order. Reads use only the car's Number,
 * while the preset write also needs the user ID and tire spec.
 */
public interface ITirePressureRequest {

    /**
     * 获取胎压数据
     *
     * @param token    token
     * @param number   爱车 ID （Number）
     * @param callback 回调
     */
    void obtainTirePressureData(String token, String number, HttpRequestCallBack<TirePressureResponse> callback);

    /**
     * 修改胎压预设值
     *
     * @param token                token
     * @param userId               用户 ID
     * @param number               车辆数字ID
     * @param TireSpecifications   车胎的规格
     * @param LeftFrontTirePressur 左前轮胎压值
     * @param RightFrontTirePress  右前轮胎压值
     * @param LeftRearTirePressur  左后轮胎压值
     * @param RightRearTirePressur 右后轮胎压值
     * @param callback             回调
     */
    void setTirePressurePreValues(String token, String userId,
                                  String number, String TireSpecifications,
                                  String LeftFrontTirePressur, String RightFrontTirePress,
                                  String LeftRearTirePressur, String RightRearTirePressur,
                                  HttpRequestCallBack<RequestResponse> callback);
}
