package com.garmerex.uavmanager;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.garmerex.uavmanager3";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "develop";
    public static final int VERSION_CODE = 20170704;
    public static final String VERSION_NAME = "UAVManager V0.0.9";
}
