package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.ElectronicFenceAdapter;
import com.garmerex.uavmanager.business.http.impl.VehicleTraceRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;

/**
 * Fence list screen. It also acts as ElectronicFenceAdapter's OnClickListener, so it gets per-item
 * checks, view clicks and item clicks.
 */
public class ElectronicFenceActivity extends BaseActivity implements ElectronicFenceAdapter.OnClickListener {

    private static final String TAG = "ElectronicFenceActivity";
    private VehicleTraceRequestImpl vehicleTraceRequest;
    private ElectronicFenceAdapter mAdapter;
    private RecyclerView mFencesList;

    private ElectricFencesResponse.FenceList fenceList;
    /**
     * Request codes matched in onActivityResult. Keep them distinct from each other, or the two
     * results cannot be told apart.
     */
    private static final int UPDATE_FENCE_REQUEST_CODE = 103;
    private static final int ADD_FENCE_REQUEST_CODE = 104;

    static {
        // Registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{14366, 14367, 14368, 14369, 14370, 14371, 14372, 14373, 14374, 14375, 14376});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-level setter so callbacks in this package can replace the private fence list. It
     * returns the same list it was given.
     */
    static ElectricFencesResponse.FenceList setFenceList(ElectronicFenceActivity activity,
            ElectricFencesResponse.FenceList list) {
        activity.fenceList = list;
        return list;
    }

    /**
     * Gives package classes access to the private adapter.
     */
    static ElectronicFenceAdapter getAdapter(ElectronicFenceActivity activity) {
        return activity.mAdapter;
    }

    /**
     * Lets package classes trigger the private loadFenceData.
     */
    static void reloadFenceData(ElectronicFenceActivity activity) {
        activity.loadFenceData();
    }

    private native void loadFenceData();

    @Override
    protected native int initLayoutId();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onGuidePress();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    @Override
    public native void onChecked(View view, int position, boolean isChecked);

    @Override
    public native void onClickView(View view, int position);

    @Override
    public native void onItemClick(View v, int position);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
