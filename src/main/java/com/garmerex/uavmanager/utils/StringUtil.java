/*
 * Tests strings for null or zero length; a string holding only spaces counts as non-empty.
 */
package com.garmerex.uavmanager.utils;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNoEmpty(String text) {
        return !isEmpty(text);
    }
}
