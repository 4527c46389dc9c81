/*
 * Manages four audit photos kept under a fixed directory: driver.png, driverCopy.png, driving.png
 * and drivingCopy.png. Each save method deletes any existing file of its name, then writes the
 * bitmap through PhotoUtil and returns PhotoUtil's result. Each obtain method only builds the File
 * and does not check that it exists. Every getAuditPhotoDir call also creates the directory if it
 * is missing, and the upload method posts a form-like body followed by a photo file's raw bytes to
 * a given URL.
 */
package com.garmerex.uavmanager.utils.file;

import android.graphics.Bitmap;

import com.garmerex.common.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 稽核拍照文件获取和保存工具类
 */

public class LicenseFileUtils {
    private static final String TAG = "DrivingFileUtil";

    public static String saveDriverBitmap(Bitmap bitmap) {
        File driverFile = new File(FileUtil.getAuditPhotoDir() + "/driver.png");
        if (driverFile.exists()) {
            LogUtils.v(TAG, "path：" + driverFile.getPath() + "存在，将进行删除的操作");
            // The delete result is not checked, and the save below runs either way.
            driverFile.delete();
        }
        return PhotoUtil.saveBitmaptoSdCard(bitmap, "driver.png", FileUtil.getAuditPhotoDir() + "/");
    }

    public static String saveCopyDriverBitmap(Bitmap bitmap) {
        File driverFile = new File(FileUtil.getAuditPhotoDir() + "/driverCopy.png");
        if (driverFile.exists()) {
            LogUtils.v(TAG, "path：" + driverFile.getPath() + "存在，将进行删除的操作");
            driverFile.delete();
        }
        return PhotoUtil.saveBitmaptoSdCard(bitmap, "driverCopy.png", FileUtil.getAuditPhotoDir() + "/");
    }

    public static String saveDrivingBitmap(Bitmap bitmap) {
        File drivingFile = new File(FileUtil.getAuditPhotoDir() + "/driving.png");
        if (drivingFile.exists()) {
            LogUtils.v(TAG, "path：" + drivingFile.getPath() + "存在，将进行删除的操作");
            drivingFile.delete();
        }
        return PhotoUtil.saveBitmaptoSdCard(bitmap, "driving.png", FileUtil.getAuditPhotoDir() + "/");
    }

    public static String saveCopyDrivingBitmap(Bitmap bitmap) {
        File drivingFile = new File(FileUtil.getAuditPhotoDir() + "/drivingCopy.png");
        if (drivingFile.exists()) {
            LogUtils.v(TAG, "path：" + drivingFile.getPath() + "存在，将进行删除的操作");
            drivingFile.delete();
        }
        return PhotoUtil.saveBitmaptoSdCard(bitmap, "drivingCopy.png", FileUtil.getAuditPhotoDir() + "/");
    }

    public static File obtainDriverFile() {
        return new File(FileUtil.getAuditPhotoDir(), "driver.png");
    }

    public static File obtainCopyDriverFile() {
        return new File(FileUtil.getAuditPhotoDir(), "driverCopy.png");
    }

    public static File obtainDrivingFile() {
        return new File(FileUtil.getAuditPhotoDir(), "driving.png");
    }

    public static File obtainCopyDrivingFile() {
        return new File(FileUtil.getAuditPhotoDir(), "drivingCopy.png");
    }

    /**
     * Fire-and-forget upload on a new thread. No result, response code or error reaches the
     * caller; an exception is only printed.
     */
    public static void uploadLicenseFile(final String urlString, final String prefix) {
        new Thread() {
            @Override
            public void run() {
                // 首先组拼BODY体
                StringBuilder sb = new StringBuilder();
                // The body text is the prefix, "=", a quoted literal, "&", the prefix again, "="
                // and another quoted literal. The file bytes follow it directly with no separator.
                sb.append(prefix);
                sb.append("=");
                sb.append("\"操作后的密钥\"");
                sb.append("&");
                FileUtil.getAuditPhotoDir();
                // The file read is <prefix>.jpg in the audit directory; for example, prefix
                // "driving" reads driving.jpg.
                File file = new File(FileUtil.getAuditPhotoDir() + "/" + prefix + ".jpg");

                sb.append(prefix);
                sb.append("=");
                sb.append("\"上传文件的key\"");

                // Encoded with the platform default charset, so each non-ASCII character counts as
                // more than one byte in the length below.
                byte[] body = sb.toString().getBytes();
                // A missing file counts as length 0 here. Opening it below then throws, and the
                // upload ends with the error printed.
                int fileLength = body.length + (int) file.length();

                byte[] buf = new byte[1024];
                HttpURLConnection httpURLConnection = null;
                InputStream is = null;
                OutputStream os = null;
                try {
                    URL url = new URL(urlString);
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("Charset", "UTF-8");
                    // Declares the length as the body bytes plus the file bytes, which matches
                    // exactly what is written below.
                    httpURLConnection.setRequestProperty("Content-Length", String.valueOf(fileLength));
                    os = httpURLConnection.getOutputStream();
                    // The body is sent before the file is opened, so a missing file fails only
                    // after the body has already been written.
                    os.write(body);

                    is = new FileInputStream(file);

                    int len;
                    // Streams the file in 1 KB chunks until read returns -1.
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                    // Flushing and then asking for the response code makes the request actually go
                    // out; the code itself is discarded.
                    os.flush();

                    // 发送请求并等待服务器响应
                    httpURLConnection.getResponseCode();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cleanup closes the file, then the request stream, then disconnects; any
                    // close errors are ignored.
                    if (null != is) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (null != os) {
                        try {
                            os.close();
                        } catch (IOException e) {

                        }
                    }
                    if (null != httpURLConnection) {
                        httpURLConnection.disconnect();
                    }
                }
            }

        }.start();
    }
}
