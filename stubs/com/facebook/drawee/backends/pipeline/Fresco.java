/*
 * Stand-in for Fresco (com.facebook.fresco): its image pipeline is Android native code that
 * can't load here, and Fresco.initialize fails without it. There is no pipeline to set up:
 * SimpleDraweeView is a plain ImageView.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {

    private Fresco() {
    }

    public static void initialize(Context context) {
    }
}
