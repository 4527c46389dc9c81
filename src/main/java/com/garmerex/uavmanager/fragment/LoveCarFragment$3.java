/*
 * Positive-button listener of the "complete vehicle" dialog. It opens VehicleInfoSelectActivity in
 * add mode and waits for a result. Because of that request code, LoveCarFragment.onActivityResult
 * reloads the home-page data when the screen returns.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.vehicle.info.VehicleInfoSelectActivity;
import com.garmerex.uavmanager.utils.contacts.Contacts;

class LoveCarFragment$3 implements View.OnClickListener {
    final LoveCarFragment this$0;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{15040, 1});
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoveCarFragment$3(LoveCarFragment loveCarFragment) {
        this.this$0 = loveCarFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this$0.getContext(), VehicleInfoSelectActivity.class);
        intent.putExtra(Contacts.EDIT_LOVE_CAR_KEY, Contacts.ADD_LOVE_CAR_STATUS);
        // Started from the fragment, so the result comes back to the fragment's onActivityResult.
        this$0.startActivityForResult(intent, LoveCarFragment.ADD_VEHICLE_INFO_REQUEST_CODE);
    }
}
