/*
 * Holds one lazily created singleton with a typeface loaded from the assets. Until init has run,
 * getHYQiHeiTypeface returns null.
 */
package com.garmerex.uavmanager.utils.view.font;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 自定义字体: loads the app's font assets once, for the font text views.
 */
public class CustomFontUtils {

    private static final String HY_QI_HEI = "fonts/HYQiHei.ttf";

    private static CustomFontUtils mInstance;

    private Typeface mHYQiHeiTypeface;

    public static synchronized CustomFontUtils getInstance() {
        if (mInstance == null) {
            mInstance = new CustomFontUtils();
        }
        return mInstance;
    }

    public void init(Context context) {
        // Calling init again loads the asset anew and replaces the stored typeface.
        mHYQiHeiTypeface = Typeface.createFromAsset(context.getAssets(), HY_QI_HEI);
    }

    public Typeface getHYQiHeiTypeface() {
        return mHYQiHeiTypeface;
    }
}
