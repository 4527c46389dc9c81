/*
 * Shows the dialog_waiting_network layout with WaitingDialogStyle unless another theme is given,
 * and ignores taps outside it.
 */
package com.garmerex.uavmanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.garmerex.uavmanager.R;

public class WaitingNetworkDialog extends Dialog {
    public WaitingNetworkDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The one-argument form falls back to WaitingDialogStyle.
     */
    public WaitingNetworkDialog(Context context) {
        this(context, R.style.WaitingDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_waiting_network);
        setCanceledOnTouchOutside(false);
    }
}
