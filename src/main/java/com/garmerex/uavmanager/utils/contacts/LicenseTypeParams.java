/*
 * Defines the key that names which license to display, and four codes, 1 to 4, for the front and
 * copy pages of the two license kinds.
 */
package com.garmerex.uavmanager.utils.contacts;

import a.does.not.Exists0;

import android.os.Build;

public class LicenseTypeParams {

    //需要展示的证件
    public static final String DISPLAY_LICENSE_KEY = "license_key";

    //驾驶证分为正页和副页两中页
    public static final int DRIVER_LICENSE_TYPE = 1;
    public static final int COPY_DRIVER_LICENSE_TYPE = 2;

    //行驶证分为正页和副页两中页
    public static final int DRIVING_LICENSE_TYPE = 3;
    public static final int COPY_DRIVING_LICENSE_TYPE = 4;

    public LicenseTypeParams() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

}
