package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/**
 * Click listener fixed to one id string at construction. The final field means it always acts on
 * that id.
 */
class OurLoveCarActivity$3
  implements View.OnClickListener
{
  final OurLoveCarActivity this$0;
  final String val$id;
  
  // Method bodies are supplied at runtime by the hotfix loader for these ids.
  static
  {
    fixHelper.fixfunc(new int[] { 15210, 1 });
    // Never true on a real device; only keeps a reference to Exists0.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  OurLoveCarActivity$3(OurLoveCarActivity activity, String id)
  {
    this.this$0 = activity;
    val$id = id;
  }
  
  @Override
  public void onClick(View view) {
    OurLoveCarActivity.access$600(this$0).unBindDevice(SharedPreferencesUtil.getStringValue(this$0, Contacts.TOKEN, ""),
        val$id, new OurLoveCarActivity$3$1(this));
  }
}
