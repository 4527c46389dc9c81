/*
 * The ButterKnife binding for HistoryTrackingActivity. It finds the four @BindView views by id
 * under the decor view, or under a given root, and writes them into the activity's package-private
 * fields. unbind sets those fields back to null.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.amap.api.maps.MapView;
import com.garmerex.uavmanager.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

public class HistoryTrackingActivity_ViewBinding implements Unbinder {
  private HistoryTrackingActivity target;

  static {
    fixHelper.fixfunc(new int[]{15056, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @UiThread
  public HistoryTrackingActivity_ViewBinding(HistoryTrackingActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryTrackingActivity_ViewBinding(HistoryTrackingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.gaodemap, "field 'mMapView'", MapView.class);
    target.mFabCheck = Utils.findRequiredViewAsType(source, R.id.fab_check, "field 'mFabCheck'", FloatingActionButton.class);
    target.mMapMode = Utils.findRequiredViewAsType(source, R.id.map_mode, "field 'mMapMode'", FabSpeedDial.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
      HistoryTrackingActivity target = this.target;
      // A second unbind fails immediately with an exception rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.mMapView = null;
      target.mFabCheck = null;
      target.mMapMode = null;
      target.mFab = null;
  }
}
