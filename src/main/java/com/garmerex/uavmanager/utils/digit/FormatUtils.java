package com.garmerex.uavmanager.utils.digit;

import java.math.BigDecimal;

/**
 * 格式化类
 */

public class FormatUtils {
    /**
     * 将float 数据保留几位小数点
     *
     * @param f     需要格式化的数字
     * @param sites 小数点几位
     * @return 格式化后的数据
     */
    public static float formalDecimal(float f, int sites) {
        // new BigDecimal(float) takes the exact binary value of f, so rounding applies to that
        // stored value rather than to the decimal text the float prints as.
        float f_new = new BigDecimal(f).setScale(sites, BigDecimal.ROUND_HALF_UP).floatValue();
        return f_new;
    }

    /**
     * 将float 数据保留几位小数点
     *
     * @param f     需要格式化的数字
     * @param sites 小数点几位
     * @return 格式化后的数据
     */
    public static String formalDecimal(String f, int sites) {
        // The string is parsed exactly and rounded, then narrowed to float, so the float's short
        // form is returned. For example, "2.50" with 2 sites gives "2.5". Non-numeric text throws
        // NumberFormatException.
        float f_new = new BigDecimal(f).setScale(sites, BigDecimal.ROUND_HALF_UP).floatValue();
        return String.valueOf(f_new);
    }

    /**
     * 是否是Float类型
     *
     * @param str 需要判断的字符串
     * @return 是否是Float类型
     */
    public static boolean isFloat(String str) {
        // Any parse failure, including a null string, yields false. Text that Float accepts, such
        // as "NaN", "1e3" or "1f", yields true.
        boolean flag = false;
        try {
            Float.parseFloat(str);
            flag = true;
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * 将float 数据保留几位小数点，多余的位数直接截去
     *
     * @param f     需要格式化的数字
     * @param sites 小数点几位
     * @return 格式化后的数据
     */
    public static String formalRoundingDecimal(String f, int sites) {
        if (f.contains(".")) {
            // Cuts the text without rounding. "3.14159" with 2 sites gives "3.14", and with 0
            // sites gives "3.". The min keeps shorter fractions whole.
            String f_new = f.substring(0, Math.min(f.length(), f.indexOf(".") + sites + 1));
            return f_new;
        } else {
            return f;
        }
    }
}
