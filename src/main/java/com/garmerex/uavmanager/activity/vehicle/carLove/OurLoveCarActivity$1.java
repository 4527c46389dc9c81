/*
 * Handles the reply to the vehicle list request sent by OurLoveCarActivity.loadingLoveCarData. It
 * first closes the progress dialog it was given. It then either fills the list or switches to the
 * empty-list view, working through the activity's access$ methods.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;

class OurLoveCarActivity$1
  implements HttpRequestCallBack
{
  final OurLoveCarActivity this$0;
  /**
   * Progress dialog shown by loadingLoveCarData; both reply paths dismiss it first, so the spinner
   * is closed whatever the request returns.
   */
  final MaterialDialog val$prgDlg;
  
  // Method bodies are supplied at runtime by the hotfix loader for these ids.
  static
  {
    fixHelper.fixfunc(new int[] { 15133, 15134, 15135 });
    // Never true on a real device; only keeps a reference to Exists0.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  OurLoveCarActivity$1(OurLoveCarActivity activity, MaterialDialog dialog)
  {
    this.this$0 = activity;
    val$prgDlg = dialog;
  }
  
  @Override
  public void onError(Exception exception) {
    val$prgDlg.dismiss();
    OurLoveCarActivity.access$400(this$0);
  }
  
  public void onResult(LoveCarListResponse response) {
    val$prgDlg.dismiss();
    // A null reply, isSuccess() false, a missing result and a zero-length cars array all lead to
    // the same empty view, and the previous mLoveCarData is kept.
    if (response == null || !response.isSuccess() || response.result == null
        || response.result.cars == null || response.result.cars.length == 0) {
      OurLoveCarActivity.access$400(this$0);
      return;
    }
    // The stored list must be replaced before the adapter gets it, because row taps index
    // mLoveCarData.cars by adapter position.
    OurLoveCarActivity.access$002(this$0, response.result);
    // These two lines undo what access$400 did, so the list shows again even if an earlier load
    // had failed.
    OurLoveCarActivity.access$100(this$0).setVisibility(View.VISIBLE);
    OurLoveCarActivity.access$200(this$0).setVisibility(View.GONE);
    OurLoveCarActivity.access$300(this$0).setData(response.result);
  }
  
  @Override
  public void onResult(Object response) {
    // The interface delivers an untyped reply; this casts it and forwards it to the typed overload
    // above.
    onResult((LoveCarListResponse) response);
  }
}
