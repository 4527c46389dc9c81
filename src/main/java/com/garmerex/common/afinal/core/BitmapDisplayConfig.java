package com.garmerex.common.afinal.core;

/**
 * 图片显示配置, handed to the Displayer with each loaded bitmap. The displayer in use needs no
 * settings from it.
 */
public class BitmapDisplayConfig {
}
