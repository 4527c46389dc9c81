package com.garmerex.uavmanager.activity.vehicle.info;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.utils.view.SideBar;

import java.util.List;

class CarBrandActivity$2
  implements SideBar.OnTouchingLetterChangedListener
{
  final CarBrandActivity this$0;
  /**
   * Raw List fixed when the SideBar listener is built. Later changes to the activity's list do not
   * replace this reference.
   */
  final List val$charList;
  
  // Method bodies are supplied at runtime by the hotfix loader for these ids.
  static
  {
    fixHelper.fixfunc(new int[] { 14222, 1 });
    // Never true on a real device; only keeps a reference to Exists0.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  CarBrandActivity$2(CarBrandActivity activity, List charList)
  {
    this.this$0 = activity;
    val$charList = charList;
  }
  
  @Override
  public void onTouchingLetterChanged(String letter) {
    int position = val$charList.indexOf(letter);
    if (position >= 0) {
      CarBrandActivity.access$200(this$0).setSelection(position);
    }
  }
}
