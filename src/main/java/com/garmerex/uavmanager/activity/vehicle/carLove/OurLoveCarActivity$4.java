package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.model.entity.RequestNetwork;

/**
 * Bundles one RequestNetwork event with the activity, so it can be handed to anything that runs
 * Runnables.
 */
class OurLoveCarActivity$4
  implements Runnable
{
  final OurLoveCarActivity this$0;
  final RequestNetwork val$event;
  
  // Method bodies are supplied at runtime by the hotfix loader for these ids.
  static
  {
    fixHelper.fixfunc(new int[] { 15183, 1 });
    // Never true on a real device; only keeps a reference to Exists0.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  OurLoveCarActivity$4(OurLoveCarActivity activity, RequestNetwork event)
  {
    this.this$0 = activity;
    val$event = event;
  }
  
  @Override
  public void run() {
    // 当前无人机改变或重新绑定后刷新列表
    if (RequestNetwork.SET_CURRENT_UAV.equals(val$event.msg()) || RequestNetwork.SET_UAV_OK.equals(val$event.msg())) {
      OurLoveCarActivity.access$500(this$0);
    }
  }
}
