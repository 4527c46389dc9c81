package com.garmerex.uavmanager.activity.vehicle.inspection;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.VehicleInspectionAdapter;
import com.garmerex.uavmanager.business.http.impl.VehicleInspectionRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.VehicleInspectionResponse;

public class VehicleInspectionActivity extends BaseActivity {

    private static final String TAG = VehicleInspectionActivity.class.getSimpleName();
    /**
     * Same value, 102, as in OilDetectionActivity. Each activity gets back only the results of
     * requests it started itself, so the two cannot mix.
     */
    private static final int BIND_DEVICE_REQUEST_CODE = 102;

    private TextView mVITimeTV;
    private TextView mVIProgressTV;
    private RecyclerView mVIList;
    private LinearLayout mNotDeviceContainer;

    private VehicleInspectionAdapter mAdapter;
    private VehicleInspectionRequestImpl vehicleInspectionRequest;
    /**
     * The request callback writes this through access$002, so it holds whatever result that
     * callback stored last.
     */
    private VehicleInspectionResponse.Result result;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14316, 14317, 14318, 14319, 14320, 14321, 14322, 14323});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the request callback class.
    static VehicleInspectionResponse.Result access$002(VehicleInspectionActivity activity,
            VehicleInspectionResponse.Result value) {
        // Returns the stored value, so a caller can assign the field and use the value in one
        // expression.
        activity.result = value;
        return value;
    }

    static TextView access$100(VehicleInspectionActivity activity) {
        return activity.mVIProgressTV;
    }

    static TextView access$200(VehicleInspectionActivity activity) {
        return activity.mVITimeTV;
    }

    static VehicleInspectionAdapter access$300(VehicleInspectionActivity activity) {
        return activity.mAdapter;
    }

    /**
     * From here down every method is native, and its body comes from the binding in the static
     * block. Renaming one or changing its parameters breaks that match.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initListener();

    @Override
    protected native void initData();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void loadVehicleInspectionData();

}
