/*
 * Both constructors end in the two-argument one, which reads the shared typeface once; a view
 * built before CustomFontUtils.init gets null.
 */
package com.garmerex.uavmanager.utils.view.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the HYQiHei font registered by CustomFontUtils.
 */
public class HYQiHeiTextView extends TextView {

    public HYQiHeiTextView(Context context) {
        this(context, null);
    }

    public HYQiHeiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(CustomFontUtils.getInstance().getHYQiHeiTypeface());
    }
}
