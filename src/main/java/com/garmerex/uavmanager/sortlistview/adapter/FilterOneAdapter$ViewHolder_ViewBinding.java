/*
 * Binds one FilterOneAdapter.ViewHolder to an inflated row: the constructor fills the holder's
 * title text and image from the row's ids, and unbind sets both back to null.
 */
package com.garmerex.uavmanager.sortlistview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmerex.uavmanager.R;

/**
 * Assigns the two row views into FilterOneAdapter.ViewHolder's fields;
 * ButterKnife.bind finds it by name.
 */
public class FilterOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterOneAdapter.ViewHolder target;

  @UiThread
  public FilterOneAdapter$ViewHolder_ViewBinding(FilterOneAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row lacks the id or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterOneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a second unbind throws.
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
  }
}
