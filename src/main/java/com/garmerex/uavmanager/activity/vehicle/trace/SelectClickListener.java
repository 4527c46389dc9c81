/*
 * Handles a choice in the fence condition dialog by copying the tapped label into the activity's
 * condition field and closing the dialog.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

class SelectClickListener implements View.OnClickListener {

    final ElectronicFenceSelectActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14726, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SelectClickListener(ElectronicFenceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a TextView. Its text is one of the two condition strings, which
        // onGuidePress later turns into 1 or 0.
        ElectronicFenceSelectActivity.getFenceConditionView(activity).setText(((TextView) v).getText());
        DialogUtils.dismissFenceConditionSelectDialog();
    }

}
