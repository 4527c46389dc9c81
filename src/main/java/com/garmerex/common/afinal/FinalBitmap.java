/*
 * Loads an image in the background and shows it. display runs the download and the decode as a
 * task on mExecutor, then posts the result to a main-thread handler so the Displayer touches the
 * view only on the UI thread. A decoded bitmap goes to loadCompletedisplay with mConfig. A null
 * download or undecodable bytes go to loadFailDisplay with no drawable. create returns the same
 * instance each time and ignores its context.
 */
package com.garmerex.common.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.garmerex.common.afinal.core.BitmapDisplayConfig;
import com.garmerex.common.afinal.display.Displayer;
import com.garmerex.common.afinal.display.SimpleDisplayer;
import com.garmerex.common.afinal.download.Downloader;
import com.garmerex.common.afinal.download.SimpleDownloader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载: fetches an image (http url or file path) off the main thread and shows it in a view.
 */
public class FinalBitmap {

    private static FinalBitmap mInstance;

    private final Downloader mDownloader = new SimpleDownloader();
    private final Displayer mDisplayer = new SimpleDisplayer();
    private final BitmapDisplayConfig mConfig = new BitmapDisplayConfig();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts with a single worker, so loads run one after another until configBitmapLoadThreadSize
     * replaces it.
     */
    private ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public static synchronized FinalBitmap create(Context context) {
        if (mInstance == null) {
            mInstance = new FinalBitmap();
        }
        return mInstance;
    }

    public FinalBitmap configBitmapLoadThreadSize(int size) {
        // shutdown lets tasks already queued on the old executor finish; only later display calls
        // use the new pool.
        mExecutor.shutdown();
        mExecutor = Executors.newFixedThreadPool(size);
        return this;
    }

    public void display(final View view, final String uri) {
        mExecutor.execute(() -> {
            byte[] data = mDownloader.download(uri);
            // decodeByteArray returns null for bytes it cannot decode, which takes the same
            // failure path as a failed download.
            final Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            mHandler.post(() -> {
                if (bitmap != null) {
                    mDisplayer.loadCompletedisplay(view, bitmap, mConfig);
                } else {
                    mDisplayer.loadFailDisplay(view, null);
                }
            });
        });
    }
}
