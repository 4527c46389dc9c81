/*
 * Confirm-button listener for the logout dialog: a click runs reLogin on the activity captured
 * when the dialog was shown, which clears the account and returns to the login screen.
 */
package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class LocalBusiness$2
	implements android.view.View.OnClickListener
{
	static
	{
		fixHelper.fixfunc(new int[]{
				15583, 1
		});
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}
	final LocalBusiness this$0;
	final Activity val$activity;

	LocalBusiness$2(LocalBusiness localbusiness, Activity activity)
	{
		this$0 = localbusiness;
		val$activity = activity;
	}

    @Override
    public void onClick(View view) {
        this$0.reLogin(val$activity);
    }
}
