package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.suke.widget.SwitchButton;

/**
 * Click listener carrying a short command and a SwitchButton, both fixed at construction. This
 * lets one class serve different buttons with different commands.
 */
class UavControlFragment$1 implements View.OnClickListener {
  final UavControlFragment outer;

  /**
   * Final, set once in the constructor from the value passed as cmd.
   */
  final /* synthetic */ short              btCmd;
  final /* synthetic */ SwitchButton btn;

  static {
    fixHelper.fixfunc(new int[]{15336, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  UavControlFragment$1(UavControlFragment outer, short cmd, SwitchButton switchButton) {
    this.outer = outer;
    btCmd = cmd;
    btn = switchButton;
  }

  @Override
  public void onClick(View v) {
    // a command is sent once: the switch goes back off when the dialog closes
    UavControlFragment.access$200(outer, btCmd);
  }
}
