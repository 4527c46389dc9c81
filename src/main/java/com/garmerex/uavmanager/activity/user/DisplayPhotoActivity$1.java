package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * This touch listener holds its activity, keeping it reachable while the listener stays attached
 * to a view.
 */
class DisplayPhotoActivity$1
  implements View.OnTouchListener
{
  final DisplayPhotoActivity this$0;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 14223, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  DisplayPhotoActivity$1(DisplayPhotoActivity outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public native boolean onTouch(View view, MotionEvent event);
}
