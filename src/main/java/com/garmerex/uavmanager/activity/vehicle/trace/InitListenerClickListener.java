/*
 * The click listener for the two floating buttons on HistoryTrackingActivity. It forwards each
 * click to the activity's private onInitListenerClick through a static bridge.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;


final class InitListenerClickListener implements View.OnClickListener {

    private final HistoryTrackingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14796, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private InitListenerClickListener(HistoryTrackingActivity activity) {
        this.activity = activity;
    }

    private static View.OnClickListener createListener(HistoryTrackingActivity activity) {
    	return new InitListenerClickListener(activity);
    }

    /**
     * The public factory that initListener calls. Each call builds a new listener instance through
     * createListener.
     */
    public static View.OnClickListener lambdaFactory$(HistoryTrackingActivity activity) {
    	return createListener(activity);
    }

    @Override
    public void onClick(View v) {
        HistoryTrackingActivity.dispatchInitListenerClick(activity, v);
    }

}
