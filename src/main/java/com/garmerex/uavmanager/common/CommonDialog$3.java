/*
 * Click listener for the single-button dialog's only button: it closes that dialog through its
 * owner, which clears the owner's reference, then forwards the click to the caller's listener.
 */
package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CommonDialog$3
	implements android.view.View.OnClickListener
{

	static
	{
		fixHelper.fixfunc(new int[]{
				16292, 1
		});
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}
	final CommonDialog this$0;
	final android.view.View.OnClickListener val$positiveClick;

	CommonDialog$3(CommonDialog commondialog, android.view.View.OnClickListener onclicklistener)
	{
		this$0 = commondialog;
		val$positiveClick = onclicklistener;
	}

    @Override
    public void onClick(View view) {
        this$0.dismissSingleCommonDialog();
        val$positiveClick.onClick(view);
    }
}
