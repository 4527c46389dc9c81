/*
 * Puts a loaded or failed image on a view. An ImageView gets it as its image content, and any
 * other view gets it as its background.
 */
package com.garmerex.common.afinal.display;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.garmerex.common.afinal.core.BitmapDisplayConfig;

/**
 * Shows the bitmap in an ImageView, or as the background of any other view.
 */
public class SimpleDisplayer implements Displayer {

    @Override
    public void loadCompletedisplay(View view, Bitmap bitmap, BitmapDisplayConfig config) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            // Wrapping the bitmap with the view's resources gives the drawable the screen density
            // it is sized for.
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    @Override
    public void loadFailDisplay(View view, Drawable mDrawables) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(mDrawables);
        } else {
            // The drawable passed in can be null, and a null drawable clears the background.
            view.setBackground(mDrawables);
        }
    }
}
