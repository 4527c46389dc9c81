/*
 * Builds two kinds of identifier: a numeric serial number from the clock plus a random suffix, and
 * a random UUID string.
 */
package com.garmerex.uavmanager.utils.digit;

import java.util.Date;
import java.util.UUID;

/**
 * 常用的工具方法
 */
public class RandomUtils {
    /**
     * 生成序列号
     * <p>
     * 序列号规则：当前毫秒数乘以10000后加上四位以内的随机数，
     * 转成字符串后去掉前6位，再在前面追加一位"1"
     *
     * @return 纯数字的流水号
     */
    public static synchronized String getReference() {
        long now = new Date().getTime();
        // 产生四位随机数
        int random = (int) (Math.random() * 10000);
        // Example: millis 1234567890123 with random 42 gives 12345678901230042; dropping six
        // digits and prefixing "1" returns 178901230042.
        now = now * 10000 + random;
        // 转成String
        String tempStr = "" + now;
        return "1" + tempStr.substring(6);
    }

    /**
     * 获取UUID
     *
     * @return 返回UUID
     */
    public static synchronized String getReferenceUUID() {
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        return str;
    }
}
