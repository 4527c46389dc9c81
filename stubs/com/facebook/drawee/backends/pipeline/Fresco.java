/*
 * Stand-in for Fresco (com.facebook.fresco): its image pipeline is Android native code that
 * can't load here, and Fresco.initialize fails without it. This stand-in keeps the application
 * context; SimpleDraweeView decodes images itself.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    private static Context sContext;

    private Fresco() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static boolean hasBeenInitialized() {
        return sContext != null;
    }
}
