/*
 * Click listener that sends a tap to the GaodeMapFragment it was created for, through the
 * fragment's static access$lambda$2 bridge. That bridge runs the private no-fly-zone toggle.
 * initListener gets an instance from lambdaFactory$ and attaches it to the check button.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;


final class GaodeMapFragment$$Lambda$3 implements View.OnClickListener {
    /**
     * The fragment that receives every click, fixed at construction.
     */
    private final GaodeMapFragment arg$1;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{14479, 1});
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private GaodeMapFragment$$Lambda$3(GaodeMapFragment fragment) {
        this.arg$1 = fragment;
    }

    private static View.OnClickListener get$Lambda(GaodeMapFragment fragment) {
        return new GaodeMapFragment$$Lambda$3(fragment);
    }

    public static View.OnClickListener lambdaFactory$(GaodeMapFragment fragment) {
        return new GaodeMapFragment$$Lambda$3(fragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed on, though onNoFlyZoneClick does not read it.
        GaodeMapFragment.access$lambda$2(arg$1, view);
    }
}
