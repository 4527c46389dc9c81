package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.appUpdateResponse;

/**
 * device names the platform type, documented as Android or iOS.
 */
public interface ISystemRequest {

    /**
     * 检测APP更新
     *
     * @param token    token
     * @param device   设备类型（Android/Ios）
     * @param callBack 回调
     */
    void checkAppUpdate(String token, String device, HttpRequestCallBack<appUpdateResponse> callBack);

}
