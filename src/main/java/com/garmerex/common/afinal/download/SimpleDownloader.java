package com.garmerex.common.afinal.download;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import com.garmerex.common.utils.LogUtils;

public class SimpleDownloader implements Downloader {

    private static String TAG = SimpleDownloader.class.getSimpleName();
    private static final int IO_BUFFER_SIZE = 8 * 1024;

    static {
        fixHelper.fixfunc(new int[]{1459, 1460, 1461});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public byte[] download(String urlString) {
        if (urlString == null) {
            return null;
        }
        if (urlString.startsWith("http")) {
            return getFromHttp(urlString);
        }
        return getFromFile(new File(urlString.startsWith("file://") ? urlString.substring(7) : urlString));
    }

    private byte[] getFromHttp(String urlString) {
        HttpURLConnection connection = null;
        try {
            // A malformed URL raises MalformedURLException, which is an IOException and lands in
            // the catch below. An error status (400 and up) makes getInputStream throw, so it also
            // yields null.
            connection = (HttpURLConnection) new URL(urlString).openConnection();
            return readAll(new FlushedInputStream(connection.getInputStream()));
        } catch (IOException e) {
            LogUtils.e(TAG, "download " + urlString + ": " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private byte[] getFromFile(File src) {
        try {
            return readAll(new FileInputStream(src));
        } catch (IOException e) {
            LogUtils.e(TAG, "read " + src + ": " + e.getMessage());
            return null;
        }
    }

    public class FlushedInputStream extends FilterInputStream {
        static {
            fixHelper.fixfunc(new int[]{1491, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public FlushedInputStream(InputStream inputStream) {
            super(inputStream);
        }

        /**
         * Keeps calling the wrapped stream's skip until n bytes are passed. When skip returns
         * zero, a single read decides between a stall and end of stream. Example: with n = 10,
         * skip returns 4, then 0, then read returns a byte, so the total is 5 and the loop goes
         * on. The result is below n only at end of stream.
         */
        @Override
        public long skip(long n) throws IOException {
            long totalBytesSkipped = 0L;
            while (totalBytesSkipped < n) {
                long bytesSkipped = in.skip(n - totalBytesSkipped);
                if (bytesSkipped == 0L) {
                    // skip may stop early without reaching the end: read one byte to tell
                    if (read() < 0) {
                        break;
                    }
                    bytesSkipped = 1;
                }
                totalBytesSkipped += bytesSkipped;
            }
            return totalBytesSkipped;
        }
    }

    /**
     * An empty stream yields an empty array, not null. The finally block closes the stream even
     * when a read throws, and the exception still reaches the caller's catch.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[IO_BUFFER_SIZE];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
