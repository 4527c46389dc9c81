/*
 * Serializes any object to a JSON string, using a default Gson made on each call.
 */
package com.garmerex.common.utils;

import com.google.gson.Gson;

public class DataJsonTranslation {

    public static String objectToJson(Object object) {
        return new Gson().toJson(object);
    }
}
