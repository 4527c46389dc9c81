/*
 * Opens a file from the app's assets folder and decodes it into a Drawable, returning null when
 * opening or decoding fails; a stream that was opened is closed before returning.
 */
package com.garmerex.uavmanager.utils.qrscanlib.libs.utils;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils {

    public AssetsUtils() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * assets目录下的文件转成drawable
     * @param cxt 上下文
     * @param drawableName 文件名
     * @return drawable
     */
    public static Drawable assets2Drawable(Context cxt, String drawableName){
        Drawable drawable = null;
        InputStream inputStream = null;
        try {
            inputStream = cxt.getAssets().open(drawableName);
            // createFromStream returns null for data it cannot decode, so callers must handle null
            // even when the file exists.
            drawable = Drawable.createFromStream(inputStream, null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is still null only when open() threw, so there is nothing to close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return drawable;
    }
}
