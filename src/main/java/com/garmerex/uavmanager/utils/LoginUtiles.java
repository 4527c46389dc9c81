package com.garmerex.uavmanager.utils;

import android.app.Activity;

public class LoginUtiles {

    /**
     * 登录完成: closes the login screen once the next screen has been started.
     */
    public static void magicOver(Activity activity) {
        activity.finish();
    }
}
