/*
 * Shared text constants: the empty string and a single space.
 */
package com.garmerex.uavmanager.constant;

/**
 * 通用字符串常量
 */
public class AppConstant {

    public static final String EMPTY = "";

    public static final String SPACE = " ";
}
