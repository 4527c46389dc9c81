/*
 * Click listener for the confirm button of the two-button dialog: it closes that dialog through
 * its owner, then passes the same view on to the caller's listener.
 */
package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CommonDialog$1
	implements android.view.View.OnClickListener
{

	static
	{
		fixHelper.fixfunc(new int[]{
				15269, 1
		});
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}

	final CommonDialog this$0;
	final android.view.View.OnClickListener val$positiveClick;

	CommonDialog$1(CommonDialog commondialog, android.view.View.OnClickListener onclicklistener)
	{
		this$0 = commondialog;
		val$positiveClick = onclicklistener;
	}

    @Override
    public void onClick(View view) {
        // 确定: close, then hand the click to the caller
        this$0.dismissCommonDialog();
        // The dialog is already dismissed by this point, so if the caller's listener opens a new
        // dialog, nothing closes it afterwards.
        val$positiveClick.onClick(view);
    }
}
