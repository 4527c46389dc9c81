/*
 * Checks Android runtime permissions through ActivityCompat, either only reporting whether a
 * permission is granted or also asking the user for it, through one lazily created shared
 * instance.
 */
package com.garmerex.uavmanager.utils.process;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public class PermissionVerifyUtils {
    private static PermissionVerifyUtils mInstance=null;

    public final static int REQUEST_PERMISSIONS_TOKEN_CAMERA = 1;
    public static PermissionVerifyUtils getInstance()
    {
        if (mInstance==null)
            mInstance=new PermissionVerifyUtils();
        return mInstance;
    }

    private void showMessageOKCancel(Context context,String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Returns true only when the permission is already granted, and it never prompts the user.
     */
    public boolean permissionVerify(Context context,String permission)
    {
        if (ActivityCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * The context must be an Activity, because the code casts it to one to start the request. A
     * false return means the request has only just been started. The user's answer arrives later
     * in that Activity's onRequestPermissionsResult with request code 1, whatever the permission
     * is.
     */
    public boolean permissionVerifyAndRequest(Context context,String permission)
    {
        if (ActivityCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED) {
            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions((Activity)context,
                    new String[]{permission},
                    REQUEST_PERMISSIONS_TOKEN_CAMERA);
            return false;

        }
        else
        {
            return true;
        }
    }
}
