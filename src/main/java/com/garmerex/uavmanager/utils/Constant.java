package com.garmerex.uavmanager.utils;

public class Constant {

    /**
     * When false, SplashActivity reads the launch parameters (deep link or push extras).
     */
    public static final boolean INTENT_FIRST = false;

    /**
     * Deep link into the main screen; "?method=" names the function to open.
     */
    public static final String INTENT_MAIN = "uavmanager://com.garmerex.uavmanager/main";

    public static final String UPDATA_VEHICLE_FAIL = "updata_vehicle_fail";
}
