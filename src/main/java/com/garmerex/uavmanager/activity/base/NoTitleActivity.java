/*
 * Base screen without a title bar. onCreate sets the subclass layout as the whole content view and
 * then calls iniView, initData and initListener in that order. It also wraps the shared waiting
 * dialog and dismisses it on destroy.
 */
package com.garmerex.uavmanager.activity.base;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ali.fixHelper;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

public abstract class NoTitleActivity extends AppCompatActivity {

    static {
        fixHelper.fixfunc(new int[]{15982, 15983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected abstract int initLayoutId();

    protected abstract void iniView();

    protected abstract void initData();

    protected abstract void initListener();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayoutId());
        iniView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        DialogUtils.dismissWaitingDialog();
        super.onDestroy();
    }

    /**
     * Shows the shared waiting dialog; cancelable lets back close it.
     */
    protected void syncShowLoadingProgressDialog(boolean cancelable) {
        // The dialog is shown first and only then fetched, so setCancelable applies to the dialog
        // DialogUtils holds after showing.
        DialogUtils.showWaitingDialog(this);
        DialogUtils.getWaitingDialog().setCancelable(cancelable);
    }

    protected void syncHideLoadingProgressDialog() {
        DialogUtils.dismissWaitingDialog();
    }
}
