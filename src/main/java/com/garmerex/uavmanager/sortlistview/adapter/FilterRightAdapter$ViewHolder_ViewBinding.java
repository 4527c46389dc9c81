/*
 * Binds one FilterRightAdapter.ViewHolder to an inflated row: the constructor fills the holder's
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
 * Assigns the two row views into FilterRightAdapter.ViewHolder's fields;
 * ButterKnife.bind finds it by name.
 */
public class FilterRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterRightAdapter.ViewHolder target;

  @UiThread
  public FilterRightAdapter$ViewHolder_ViewBinding(FilterRightAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row lacks the id or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a second unbind throws.
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
  }
}
