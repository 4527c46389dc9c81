/*
 * Request body that saves insurance details for a car: car id, expiry time, insurance city and
 * insurance company, all as strings.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name InsuranceInfoRequest.java
 */

public class InsuranceInfoRequest {

    // {
    //     "appCarId":"123456",
    //     "expireDate":"1502867770000",
    //     "insuranceCity":"北京",
    //     "insuranceCompany":"中国平安保险安全有限公司北京分公司"
    // }

    // 用户爱车的id
    public String appCarId;
    // 保险到期时间
    public String expireDate;
    // 所选保险城市
    public String insuranceCity;
    // 所选保险公司名称
    public String insuranceCompany;

    /**
     * The parameters come in field order and are stored unchecked; the sample shows expireDate as
     * a digit string, not a number, matching the String type.
     */
    public InsuranceInfoRequest(String appCarId, String expireDate, String insuranceCity, String insuranceCompany) {
        this.appCarId = appCarId;
        this.expireDate = expireDate;
        this.insuranceCity = insuranceCity;
        this.insuranceCompany = insuranceCompany;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
