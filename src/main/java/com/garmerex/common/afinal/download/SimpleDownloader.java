package com.garmerex.common.afinal.download;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SimpleDownloader implements Downloader {

    private static String TAG = SimpleDownloader.class.getSimpleName();
    /**
     * Buffer size in bytes: 8 * 1024 = 8192.
     */
    private static final int IO_BUFFER_SIZE = 8 * 1024;

    static {
        // Runs once, when the class is first loaded, so it always precedes any call to the native
        // methods below.
        fixHelper.fixfunc(new int[]{1459, 1460, 1461});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native byte[] download(String urlString);

    private native byte[] getFromHttp(String urlString);

    private native byte[] getFromFile(File src);

    /**
     * Non-static inner class, so each instance needs an enclosing SimpleDownloader.
     */
    public class FlushedInputStream extends FilterInputStream {
        static {
            fixHelper.fixfunc(new int[]{1491, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Only wraps the stream; skip is the sole overridden method.
         */
        public FlushedInputStream(InputStream inputStream) {
            super(inputStream);
        }

        @Override
        public native long skip(long n) throws IOException;
    }
}
