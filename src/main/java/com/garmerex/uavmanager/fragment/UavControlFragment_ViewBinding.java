/*
 * Wires the thirteen @BindView fields of a UavControlFragment to views in its layout and clears
 * them again. ButterKnife.bind in the fragment's initView builds this object and returns it as the
 * Unbinder. onDestroyView calls unbind, and after that the gauges, switches, seekbar and texts
 * stay null until the next bind.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.garmerex.common.VerticalSeekBar;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.view.font.HYQiHeiTextView;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.anastr.speedviewlib.ProgressiveGauge;
import com.suke.widget.SwitchButton;
import com.txusballesteros.SnakeView;

public class UavControlFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses null to refuse a second call.
   */
  private UavControlFragment target;

  static {
    fixHelper.fixfunc(new int[]{14282, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public UavControlFragment_ViewBinding(UavControlFragment target, View source) {
    // The fragment is kept so that unbind can clear the same fields later.
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another class, and the
    // quoted field name is used in that message. A layout change to any of these ids must keep the
    // type listed here.
    target.setHt = Utils.findRequiredViewAsType(source, R.id.monitor_fragment_txt_ht, "field 'setHt'", TextView.class);
    target.snakeLine = Utils.findRequiredViewAsType(source, R.id.snakeLine, "field 'snakeLine'", SnakeView.class);
    // seekerbar must be the VerticalSeekBar class; the fragment reads its progress as the
    // throttle.
    target.seekerbar = Utils.findRequiredViewAsType(source, R.id.monitor_fragment_seekerbar, "field 'seekerbar'", VerticalSeekBar.class);
    target.switchTakeoff = Utils.findRequiredViewAsType(source, R.id.monitor_fragment_switch_takeoff, "field 'switchTakeoff'", SwitchButton.class);
    target.switchLand = Utils.findRequiredViewAsType(source, R.id.monitor_fragment_switch_land, "field 'switchLand'", SwitchButton.class);
    target.switchEmergency = Utils.findRequiredViewAsType(source, R.id.monitor_fragment_switch_emergency, "field 'switchEmergency'", SwitchButton.class);
    target.relativeHeight = Utils.findRequiredViewAsType(source, R.id.monitor_fragment_relativeheight, "field 'relativeHeight'", ProgressiveGauge.class);
    target.pointerGaugeHt = Utils.findRequiredViewAsType(source, R.id.pointerGaugeHt, "field 'pointerGaugeHt'", PointerSpeedometer.class);
    target.pointerGaugeVl = Utils.findRequiredViewAsType(source, R.id.pointerGaugeVl, "field 'pointerGaugeVl'", PointerSpeedometer.class);
    target.pointerGaugeBt = Utils.findRequiredViewAsType(source, R.id.pointerGaugeBt, "field 'pointerGaugeBt'", PointerSpeedometer.class);
    target.switchBaseheight = Utils.findRequiredViewAsType(source, R.id.monitor_fragment_switch_baseheight, "field 'switchBaseheight'", SwitchButton.class);
    target.textBaseheight = Utils.findRequiredViewAsType(source, R.id.monitor_fragment_text_baseheight, "field 'textBaseheight'", HYQiHeiTextView.class);
    target.textMaxbaseheight = Utils.findRequiredViewAsType(source, R.id.monitor_fragment_text_maxbaseheight, "field 'textMaxbaseheight'", HYQiHeiTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UavControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second call finds null in the check above and
    // throws IllegalStateException.
    this.target = null;

    // Clearing the fields releases the views once the fragment's view is destroyed; the fragment
    // reaches these fields only while isCreate is true.
    target.setHt = null;
    target.snakeLine = null;
    target.seekerbar = null;
    target.switchTakeoff = null;
    target.switchLand = null;
    target.switchEmergency = null;
    target.relativeHeight = null;
    target.pointerGaugeHt = null;
    target.pointerGaugeVl = null;
    target.pointerGaugeBt = null;
    target.switchBaseheight = null;
    target.textBaseheight = null;
    target.textMaxbaseheight = null;
  }
}
