/*
 * Helpers rooted at external storage: they build and create directories under it, copy an input
 * stream into a file, and write a byte array to a file. Failures are printed rather than thrown,
 * and the methods signal them through a false result or a File that may not exist.
 */
package com.garmerex.uavmanager.utils.file;

import android.os.Environment;
import android.util.Log;

import com.garmerex.common.utils.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件操作工具类
 */
public class FileUtil {
    /**
     * Sub-directory that getAnimationPath joins onto the external storage root.
     */
    private static String ANIMATION_DIR = "/animation";
    private static final String TAG = "FileUtil";
    private static final String AUDIT_DIR = "/android.android.launcher/audit/photo";

    /**
     * @return 返回动画文件存储地址
     */
    public static String getAnimationPath() {
        File file = new File(getExternalStorageDirectory(), ANIMATION_DIR);
        // The mkdirs result is ignored, so the path is returned even when creation failed.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * 获取外部存储的路径
     *
     * @return 返回外部存储的路径
     */
    public static String getExternalStorageDirectory() {
        String path = Environment.getExternalStorageDirectory().getPath();
        Log.d(TAG, "getExternalStorageDirectory: " + path);
        return path;
    }

    /**
     * 创建一个本地文件 和 创建一个文件夹
     *
     * @param inputStream 输入流
     * @param path        文件地址
     * @param fileName    文件名
     * @return 是否拷贝成功
     */
    public static boolean copyFileAndCreateDir(InputStream inputStream, String path, String fileName) {
        //创建 存放播放文件夹
        createDirAtDir(path);
        //创建一个文件
        File file = new File(path, fileName);
        // 拷贝文件
        return copyFileToSd(inputStream, file);
    }

    /**
     * 根据文件夹地址创建文件夹
     *
     * @param dirPath 文件夹地址
     * @return false 创建失败 true 创建成功
     */
    public static boolean createDirAtDir(String dirPath) {
        // 根据文件夹地址创建文件夹
        File file = new File(dirPath);
        if (!file.exists()) {
            LogUtils.v(TAG, "创建文件夹:" + dirPath);
            //创建文件夹
            file.mkdirs();
        }
        // Checks existence rather than the mkdirs result, so this returns true whenever the path
        // already exists, even as a regular file.
        return file.exists();
    }

    /**
     * 拷贝文件
     *
     * @param inputStream 输入流，从哪里拷贝来
     * @param target      要拷贝到哪里
     * @return 是否拷贝成功
     */
    public static boolean copyFileToSd(InputStream inputStream, File target) {
        boolean copyResult = false;
        try {
            FileOutputStream fos = new FileOutputStream(target);
            int count;
            // 读取缓冲值
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream, and the > 0 test stops the loop there.
            while ((count = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            // Set only once every byte has been written. The caller's input stream is closed here
            // too, so it cannot be reused after a successful copy.
            copyResult = true;
            fos.close();
            inputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copyResult;
    }

    /**
     * 获取稽核拍照图片路径
     *
     * @return 稽核拍照图片所在文件夹路径
     */
    public static String getAuditPhotoDir() {
        File file = new File(getExternalStorageDirectory(), AUDIT_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * 将字节数组写入文件
     */
    public static File getFileFromBytes(byte[] b, String outputFile) {
        BufferedOutputStream stream = null;
        File file = null;
        try {
            // A null outputFile makes the File constructor throw, so null is returned in that
            // case.
            file = new File(outputFile);
            if (!file.exists()) {
                // createNewFile throws an IOException when the parent directory does not exist;
                // the error is printed and the returned File points at a missing file.
                file.createNewFile();
            }

            FileOutputStream fstream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fstream);
            stream.write(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        // The File is returned even if writing failed, so callers must check it themselves.
        return file;
    }
}
