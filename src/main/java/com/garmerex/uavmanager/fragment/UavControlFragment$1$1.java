/*
 * Unchecks the switch held by the given confirm listener; the control fragment runs it when the
 * confirmation dialog closes, whether the command was sent or cancelled.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class UavControlFragment$1$1 implements Runnable {
  final UavControlFragment$1 outer;

  static {
    fixHelper.fixfunc(new int[]{15515, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  UavControlFragment$1$1(UavControlFragment$1 outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.btn.setChecked(false);
  }
}
