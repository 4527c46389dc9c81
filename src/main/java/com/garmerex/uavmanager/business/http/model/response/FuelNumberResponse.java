/*
 * Reply whose result is an array of dictionary entries, each an id, key and value string. The
 * entry class is named InsuranceCompanyData, but it is a separate type from the class of the same
 * name in InsuranceCompanyResponse, which also carries a parentId.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class FuelNumberResponse extends RequestResponse{
    public InsuranceCompanyData[] result;

    public FuelNumberResponse() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public class InsuranceCompanyData{
        static {
            fixHelper.fixfunc(new int[]{15374, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public String toString() {
            return "InsuranceCompanyData{" +
                    "dictionaryId='" + dictionaryId + '\'' +
                    ", dictionaryKey='" + dictionaryKey + '\'' +
                    ", dictionaryValue='" + dictionaryValue + '\'' +
                    '}';
        }
        public String dictionaryId;
        public String dictionaryKey;
        public String dictionaryValue;
    }
}
