/*
 * Click listener for the cancel button of the two-button dialog: a click only closes the dialog
 * through its owner, which clears the owner's reference so that a later show starts fresh.
 */
package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CommonDialog$2
	implements android.view.View.OnClickListener
{
	static
	{
		fixHelper.fixfunc(new int[]{
				16275, 1
		});
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}
	final CommonDialog this$0;
	final android.view.View.OnClickListener val$positiveClick;

	CommonDialog$2(CommonDialog commondialog, android.view.View.OnClickListener onclicklistener)
	{
		this$0 = commondialog;
		val$positiveClick = onclicklistener;
	}

    @Override
    public void onClick(View view) {
        // 取消: only closes the dialog
        this$0.dismissCommonDialog();
    }
}
