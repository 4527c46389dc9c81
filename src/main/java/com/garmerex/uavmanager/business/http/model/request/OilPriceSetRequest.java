/*
 * Request body that sets several fuel prices at once as an array of dictionary id and price pairs.
 * Each pair is an OilPriceValue, and the outer object only wraps the array.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name OilPriceSetRequest.java
 */

public class OilPriceSetRequest {

    // {
    //     "oilPrices":
    //     [
    //         {"dictionaryId":"10101","oilPricesValue":"4.44"},
    //         {"dictionaryId":"10102","oilPricesValue":"5.55"},
    //         {"dictionaryId":"10103","oilPricesValue":"7.77"}
    //     ]
    // }

    public static class OilPriceValue {
        // 字典ID
        public String dictionaryId;
        // 油价值
        public String oilPricesValue;

        /**
         * Both values are strings; a price such as "4.44" is sent as text, not as a number.
         */
        public OilPriceValue(String dictionaryId, String oilPricesValue) {
            this.dictionaryId = dictionaryId;
            this.oilPricesValue = oilPricesValue;
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
    /**
     * The array order is the order sent.
     */
    public OilPriceValue[] oilPrices;

    /**
     * Keeps the caller's array reference, not a copy, so changing that array after construction
     * changes this request.
     */
    public OilPriceSetRequest(OilPriceValue[] oilPrices) {
        this.oilPrices = oilPrices;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
