/*
 * Wires five views of a LoveCarFragment layout into that fragment's fields and later clears them
 * again. The constructor looks up each view in the given root view. unbind nulls the fields so the
 * fragment no longer holds the views, and it may run only once per binding.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.view.font.HYQiHeiTextView;

public class LoveCarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that was already released.
   */
  private LoveCarFragment target;

  static {
    fixHelper.fixfunc(new int[]{14236, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public LoveCarFragment_ViewBinding(LoveCarFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.homeHistoryContainer = Utils.findRequiredViewAsType(source, R.id.home_history_container, "field 'homeHistoryContainer'", RelativeLayout.class);
    target.homeMessage = Utils.findRequiredViewAsType(source, R.id.home_message, "field 'homeMessage'", HYQiHeiTextView.class);
    target.homeMessageIcon = Utils.findRequiredViewAsType(source, R.id.home_message_icon, "field 'homeMessageIcon'", FrameLayout.class);
    target.homeMessageContainer = Utils.findRequiredViewAsType(source, R.id.home_message_container, "field 'homeMessageContainer'", RelativeLayout.class);
    target.homeMessageNumberTv = Utils.findRequiredViewAsType(source, R.id.home_message_number_tv, "field 'homeMessageNumberTv'", HYQiHeiTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoveCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeHistoryContainer = null;
    target.homeMessage = null;
    target.homeMessageIcon = null;
    target.homeMessageContainer = null;
    target.homeMessageNumberTv = null;
  }
}
