package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Dialog button listener bound to one fragment. The clicked button arrives in which.
 */
class GaodeMapFragment$2 implements DialogInterface.OnClickListener {
    final GaodeMapFragment this$0;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{14560, 1});
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GaodeMapFragment$2(GaodeMapFragment gaodeMapFragment) {
        this.this$0 = gaodeMapFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
