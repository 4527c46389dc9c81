/*
 * Binds the row views of SwipListAdapter.ViewHolder. The constructor looks up each id in source
 * and stores the typed view in the holder's field. unbind clears those fields and the target, and
 * it can succeed only once per binding.
 */
package com.garmerex.uavmanager.activity.region;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmerex.uavmanager.R;

/**
 * Assigns the four bound row views into SwipListAdapter.ViewHolder's fields; ButterKnife.bind finds
 * it by name.
 */
public class SwipListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwipListAdapter.ViewHolder target;

  @UiThread
  public SwipListAdapter$ViewHolder_ViewBinding(SwipListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The string names the field in that error message.
    target.itemRegionName = Utils.findRequiredViewAsType(source, R.id.item_region_name, "field 'itemRegionName'", TextView.class);
    target.itemRegionId = Utils.findRequiredViewAsType(source, R.id.item_region_id, "field 'itemRegionId'", TextView.class);
    target.itemRegionAddress = Utils.findRequiredViewAsType(source, R.id.item_region_address, "field 'itemRegionAddress'", TextView.class);
    target.regionRootView = Utils.findRequiredViewAsType(source, R.id.region_root_view, "field 'regionRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipListAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRegionName = null;
    target.itemRegionId = null;
    target.itemRegionAddress = null;
    target.regionRootView = null;
  }
}
