package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * This click listener keeps its activity reachable for as long as a view holds the listener.
 */
class AboutSoftwareActivity$1
  implements View.OnClickListener
{
  final AboutSoftwareActivity this$0;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15902, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  AboutSoftwareActivity$1(AboutSoftwareActivity outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public native void onClick(View view);
}
