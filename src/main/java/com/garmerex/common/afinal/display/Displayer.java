package com.garmerex.common.afinal.display;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.garmerex.common.afinal.core.BitmapDisplayConfig;

/**
 * Bitmap处理接口
 */
public interface Displayer {

    /**
     * @param view   图片控件
     * @param bitmap 图片
     * @description 加载图片
     */
    void loadCompletedisplay(View view, Bitmap bitmap, BitmapDisplayConfig config);

    /**
     * @param view        图片控件
     * @param mDrawables  默认drawables
     * @description 加载图片错误
     */
    void loadFailDisplay(View view, Drawable mDrawables);
}
