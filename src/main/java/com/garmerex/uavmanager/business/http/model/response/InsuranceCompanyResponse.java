/*
 * Reply whose result is an array of insurance company dictionary entries, each holding a parent
 * id, id, key and value as strings. Each entry's toString prints all four fields for logging.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class InsuranceCompanyResponse extends RequestResponse{
    public InsuranceCompanyData[] result;

    public InsuranceCompanyResponse() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Inner, non-static class. It is distinct from the class of the same name in
     * FuelNumberResponse, which lacks parentId.
     */
    public class InsuranceCompanyData{
        static {
            fixHelper.fixfunc(new int[]{15080, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public String toString() {
            return "InsuranceCompanyData{" +
                    "parentId='" + parentId + '\'' +
                    ", dictionaryId='" + dictionaryId + '\'' +
                    ", dictionaryKey='" + dictionaryKey + '\'' +
                    ", dictionaryValue='" + dictionaryValue + '\'' +
                    '}';
        }
        public String parentId;
        public String dictionaryId;
        public String dictionaryKey;
        public String dictionaryValue;
    }
}
