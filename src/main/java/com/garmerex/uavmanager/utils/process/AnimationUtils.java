/*
 * Holds the name of an image asset under two constants with the same value, plus a static entry
 * point that starts a new background thread on each call.
 */
package com.garmerex.uavmanager.utils.process;

import android.content.Context;

public class AnimationUtils {
    public static final String CAR_ANIM_GIF       = "uav2.png";
    public static final String ASSET_CAR_ANIM_DIR = CAR_ANIM_GIF;

    @SuppressWarnings("unused")
    private static final String TAG               = "AnimationUtils";

    public static void loadingAnimation(final Context context) {
        new Thread() {

            @Override
            public void run() {
            }
        }.start();
    }
}
