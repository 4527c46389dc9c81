package com.garmerex.uavmanager.utils.file;

import android.graphics.Bitmap;

import com.garmerex.common.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtil {

    private static final String TAG = "PhotoUtil";

    /**
     * Saves the bitmap as a PNG named fileName in dir (which ends with "/"); returns its path, or
     * null when it can't be written.
     */
    public static String saveBitmaptoSdCard(Bitmap bitmap, String fileName, String dir) {
        File file = new File(dir + fileName);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            LogUtils.e(TAG, "save " + file + ": " + e.getMessage());
            return null;
        }
    }
}
