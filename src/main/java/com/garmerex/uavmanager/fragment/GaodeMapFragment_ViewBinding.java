/*
 * Binds GaodeMapFragment's seven annotated view fields to the views with matching ids in the
 * inflated layout, and clears them again. The constructor looks up each id in source and checks it
 * against the field's type. findRequiredViewAsType throws, naming the quoted field, when a view is
 * missing or has the wrong type. unbind runs only once: it nulls target first and then every
 * field, so a second call throws.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.amap.api.maps.MapView;
import com.garmerex.uavmanager.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

public class GaodeMapFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the fields are bound; unbind uses it as its "still bound" flag.
     */
    private GaodeMapFragment target;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{16293, 1});
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @UiThread
    public GaodeMapFragment_ViewBinding(GaodeMapFragment target, View source) {
        this.target = target;
        // The quoted string only names the field in the error message.
        target.gaodemap = Utils.findRequiredViewAsType(source, R.id.gaodemap, "field 'gaodemap'", MapView.class);
        target.fabUserLoc = Utils.findRequiredViewAsType(source, R.id.fab_location_me, "field 'fabUserLoc'", FloatingActionButton.class);
        target.fabCheck = Utils.findRequiredViewAsType(source, R.id.fab_check, "field 'fabCheck'", FloatingActionButton.class);
        target.mapMode = Utils.findRequiredViewAsType(source, R.id.map_mode, "field 'mapMode'", FabSpeedDial.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.fabUAVLoc = Utils.findRequiredViewAsType(source, R.id.fab_location_uav, "field 'fabUAVLoc'", FloatingActionButton.class);
        target.warn_text = Utils.findRequiredViewAsType(source, R.id.gaodemap_warn_text, "field 'warn_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GaodeMapFragment target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gaodemap = null;
        target.fabUserLoc = null;
        target.fabCheck = null;
        target.mapMode = null;
        target.fab = null;
        target.fabUAVLoc = null;
        target.warn_text = null;
    }
}
