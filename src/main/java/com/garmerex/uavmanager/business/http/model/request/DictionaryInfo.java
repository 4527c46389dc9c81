/*
 * Request body that asks for one dictionary, chosen by its code.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name DictionaryInfo.java
 */

public class DictionaryInfo {

    // 字典编码: 保险公司、油号
    public static final String INSURANCE_COMPANY = "insuranceCompany";
    /**
     * These two constants are the codes a caller can pass to the constructor for insurance
     * companies or fuel grades.
     */
    public static final String FUEL_NUMBER = "fuelNumber";

    // 区域为ID（省、市、县）如：固定电话区号 : 010
    public String dictionaryCode;

    /**
     * Accepts any string, not only the two constants above.
     */
    public DictionaryInfo(String dictionaryCode) {
        this.dictionaryCode = dictionaryCode;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
