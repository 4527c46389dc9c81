/*
 * Confirm action of the download dialog shown by CustomUrlSpan.onClick: it starts downloading the
 * span's URL.
 */
package com.garmerex.uavmanager.activity.info;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class InfoDetail$CustomUrlSpan$1 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{15239, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    InfoDetail$CustomUrlSpan$1( final InfoDetail.CustomUrlSpan customUrlSpan )
    {
        this.this$1 = customUrlSpan;
    }

    final InfoDetail.CustomUrlSpan this$1;

    @Override
    public void onClick(View view) {
        // Downloads the URL stored in the span when the span was built, through its static
        // accessor.
        InfoDetail.CustomUrlSpan.access$000(this$1);
    }

}
