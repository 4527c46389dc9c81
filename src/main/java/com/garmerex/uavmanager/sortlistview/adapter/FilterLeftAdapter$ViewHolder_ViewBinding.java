/*
 * Binds one FilterLeftAdapter.ViewHolder to an inflated row: the constructor fills the holder's
 * title text and root layout from the row's ids, and unbind sets both back to null so the holder
 * keeps no views.
 */
package com.garmerex.uavmanager.sortlistview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmerex.uavmanager.R;

/**
 * Assigns the two row views into FilterLeftAdapter.ViewHolder's fields;
 * ButterKnife.bind finds it by name.
 */
public class FilterLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterLeftAdapter.ViewHolder target;

  @UiThread
  public FilterLeftAdapter$ViewHolder_ViewBinding(FilterLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row lacks the id or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a second unbind throws.
    this.target = null;

    target.tvTitle = null;
    target.llRootView = null;
  }
}
