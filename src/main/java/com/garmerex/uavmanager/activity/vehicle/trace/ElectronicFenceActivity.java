/*
 * Lists the user's electronic fences and lets each fence be switched on or off, deleted, edited or
 * added. VehicleTraceRequestImpl fetches the list, and FenceListCallBack writes the result back
 * into fenceList and the adapter through the static bridges below. The switch and delete requests
 * report to FenceActionCallBack and FenceResultCallBack, and both reload the whole list whatever
 * the outcome. Adding and editing open ElectronicFenceSelectActivity, with the fence to edit
 * handed over through the VehicleTraceParams singleton.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.ElectronicFenceAdapter;
import com.garmerex.uavmanager.business.http.impl.VehicleTraceRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;
import com.garmerex.uavmanager.model.params.VehicleTraceParams;
import com.garmerex.uavmanager.utils.contacts.Contacts;

public class ElectronicFenceActivity extends BaseActivity implements ElectronicFenceAdapter.OnClickListener {

    private static final String TAG = "ElectronicFenceActivity";
    private VehicleTraceRequestImpl vehicleTraceRequest;
    private ElectronicFenceAdapter mAdapter;
    private RecyclerView mFencesList;

    /**
     * The last list received from the server, which may still be null before the first successful
     * load. Adapter positions index into its electricFences array.
     */
    private ElectricFencesResponse.FenceList fenceList;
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
     * These static accessors give the callback classes in this package access to the private list,
     * adapter and loader. setFenceList returns the value it stores.
     */
    static ElectricFencesResponse.FenceList setFenceList(ElectronicFenceActivity activity,
            ElectricFencesResponse.FenceList list) {
        activity.fenceList = list;
        return list;
    }

    static ElectronicFenceAdapter getAdapter(ElectronicFenceActivity activity) {
        return activity.mAdapter;
    }

    static void reloadFenceData(ElectronicFenceActivity activity) {
        activity.loadFenceData();
    }

    private void loadFenceData() {
        vehicleTraceRequest.obtainElectricFences(null, new FenceListCallBack(this));
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_electronic_fence;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the request object exists before any lifecycle code
        // in the base class runs.
        vehicleTraceRequest = new VehicleTraceRequestImpl();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGuidePress() {
        // Clears any fence left in the shared params by an earlier edit, so its data is not
        // carried into add mode.
        VehicleTraceParams.getInstance().clearFenceData();
        startActivityForResult(new Intent(this, ElectronicFenceSelectActivity.class)
                .putExtra(Contacts.EDIT_ELECTRONIC_FENCE_KEY, Contacts.ADD_ELECTRONIC_FENCE_STATUS), ADD_FENCE_REQUEST_CODE);
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.fence_title));
        showBaseGuideTV();
        setGuideText(getString(R.string.fence_add_title));
        mFencesList = (RecyclerView) findViewById(R.id.electronic_fence_list);
        mFencesList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ElectronicFenceAdapter(this, fenceList);
        mFencesList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        loadFenceData();
    }

    @Override
    protected void initListener() {
        mAdapter.setListener(this);
    }

    @Override
    public void onChecked(View view, int position, boolean isChecked) {
        // The switch state is sent as the string 1 for on and 0 for off. The position must index
        // into the current fenceList, which every reload replaces.
        vehicleTraceRequest.setElectricFenceSwitch(null, fenceList.electricFences[position].electricFenceId,
                isChecked ? "1" : "0", new FenceActionCallBack(this));
    }

    @Override
    public void onClickView(View view, int position) {
        // Deletes straight away, with no confirmation step.
        vehicleTraceRequest.deleteElectricFence(null, fenceList.electricFences[position].electricFenceId,
                new FenceResultCallBack(this));
    }

    @Override
    public void onItemClick(View v, int position) {
        // Places the tapped fence in the shared params. The select screen reads it from there to
        // prefill its fields and to supply the id and switch state when saving.
        VehicleTraceParams.getInstance().setFenceData(fenceList.electricFences[position]);
        startActivityForResult(new Intent(this, ElectronicFenceSelectActivity.class)
                .putExtra(Contacts.EDIT_ELECTRONIC_FENCE_KEY, Contacts.UPDATE_ELECTRONIC_FENCE_STATUS), UPDATE_FENCE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code, not the request code, so both the add route and the update
        // route reload the list. Any other result, such as a back press, leaves the list as it
        // was.
        if (resultCode == ElectronicFenceSelectActivity.EDIT_FENCE_RESULT_CODE) {
            loadFenceData();
        }
    }
}
