/*
 * Holds string keys, grouped by the comments beside them: a first-use flag, a car info version,
 * the message switch, the driver license pages, and tire and temperature limits.
 */
package com.garmerex.uavmanager.utils.contacts;

import a.does.not.Exists0;

import android.os.Build;

public class SharedPreferencesKey {

    //第一次使用app
    public static final String FIRST_USE = "first_use";

    public static final String CAR_INFO_VERSION = "car_info_version";

    //消息的开关
    public static final String INFORMATION_PUSH_SWITCH_KEY = "information_push_switch_key";

    //驾驶照
    public static final String DRIVER_LICENSE_KEY = "driver_license_key";
    public static final String COPY_DRIVER_LICENSE_KEY = "copy_driver_license_key";

    //前、后轮胎最低和最高值
    public static final String FRONT_LOWEST_TIRE_VALUES = "front_lowest_tire_value";
    /**
     * The tire constant names end in VALUES, but their strings end in value, while
     * HIGHEST_TEM_VALUES keeps values. Refer to these keys through the constants, not by guessing
     * the string.
     */
    public static final String FRONT_HIGHEST_TIRE_VALUES = "front_highest_tire_value";
    public static final String BACK_LOWEST_TIRE_VALUES = "back_lowest_tire_value";
    public static final String BACK_HIGHEST_TIRE_VALUES = "back_highest_tire_value";
    public static final String HIGHEST_TEM_VALUES = "highest_tem_values";

    public SharedPreferencesKey() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
