/*
 * Reacts to a finished system download by asking the platform to open the downloaded file as an
 * Android package, which brings up the install screen. The receiver keeps no state, and broadcasts
 * with any other action are ignored.
 */
package com.garmerex.uavmanager.utils;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;

public class UpdataBroadcastReceiver extends BroadcastReceiver {

    // 注册本类的 native 方法实现
    static {
        fixHelper.fixfunc(new int[]{15205, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The static block above runs once, when the class loads, before the system can call
     * onReceive.
     */
    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        // 下载完成: 安装下载好的 APK
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // When the extra is absent the id is -1. An id that matches no successful download
            // gives a null URI, which the check below skips.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = manager.getUriForDownloadedFile(id);
            if (uri != null) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                // NEW_TASK is needed because a receiver's context is not an activity. The read
                // grant lets the installer open the content URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            }
        }
    }
}
