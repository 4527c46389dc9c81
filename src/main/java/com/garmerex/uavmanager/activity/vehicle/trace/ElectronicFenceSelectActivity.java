package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.VehicleTraceRequestImpl;

/**
 * Fence selection and editing screen, built on BaseActivity's init hooks.
 */
public class ElectronicFenceSelectActivity extends BaseActivity {

    private static final String TAG = "ElectronicFenceSelectActivity";
    /**
     * Request code for the district selection screen, matched in onActivityResult.
     */
    private static final int DISTRICT_SELECT_REQUEST_CODE = 101;
    /**
     * Public result code that callers compare against. Changing its value changes what those
     * callers see.
     */
    public static final int EDIT_FENCE_RESULT_CODE = 112;

    private RelativeLayout mFenceDistrictContainer;
    private TextView mFenceDistrictTV;
    private RelativeLayout mFenceConditionContainer;
    private TextView mFenceConditionTV;
    private RelativeLayout mFenceSetWayContainer;
    private TextView mFenceSetWayTV;
    private EditText mFenceNameEdit;
    private int editType;

    private VehicleTraceRequestImpl vehicleTraceRequest;

    static {
        fixHelper.fixfunc(new int[]{15227, 15228, 15229, 15230, 15231, 15232, 15233, 15234, 15235});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-level accessor so other classes in this package can reach the private condition
     * TextView.
     */
    static TextView getFenceConditionView(ElectronicFenceSelectActivity activity) {
        return activity.mFenceConditionTV;
    }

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
    public native void onClick(View v);

    /**
     * Only reachable from inside this class; package classes go through the static accessor above.
     */
    private native void actionSelectFenceCondition();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
