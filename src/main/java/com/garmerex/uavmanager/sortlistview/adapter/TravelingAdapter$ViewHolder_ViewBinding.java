/*
 * Binds one TravelingAdapter.ViewHolder to an inflated row: the constructor fills the holder's
 * four text views (ID, mile, time, region) and its root layout from the row's ids, and unbind sets
 * all five back to null.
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
 * Assigns the five row views into TravelingAdapter.ViewHolder's fields;
 * ButterKnife.bind finds it by name.
 */
public class TravelingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelingAdapter.ViewHolder target;

  @UiThread
  public TravelingAdapter$ViewHolder_ViewBinding(TravelingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row lacks the id or the view has another
    // type, so a layout missing any of these five ids fails at bind time.
    target.itemTravelID = Utils.findRequiredViewAsType(source, R.id.item_travel_id, "field 'itemTravelID'", TextView.class);
    target.itemTravelMile = Utils.findRequiredViewAsType(source, R.id.item_travel_mile, "field 'itemTravelMile'", TextView.class);
    target.itemTravelTime = Utils.findRequiredViewAsType(source, R.id.item_travel_time, "field 'itemTravelTime'", TextView.class);
    target.itemTravelRegion = Utils.findRequiredViewAsType(source, R.id.item_travel_region, "field 'itemTravelRegion'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a second unbind hits the guard above and throws.
    this.target = null;

    target.itemTravelID = null;
    target.itemTravelMile = null;
    target.itemTravelTime = null;
    target.itemTravelRegion = null;
    target.llRootView = null;
  }
}
