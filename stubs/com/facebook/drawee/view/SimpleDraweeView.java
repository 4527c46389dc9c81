/*
 * Stand-in for Fresco's SimpleDraweeView (com.facebook.fresco): Fresco's image pipeline is
 * Android native code that can't load here. An ImageView inflated from a layout: its android:src
 * drawable (an animation-list comes back Animatable through getDrawable()) is what the app uses.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
