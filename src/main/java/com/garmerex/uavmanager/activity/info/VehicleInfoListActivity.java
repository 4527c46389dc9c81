/*
 * Lists messages of one type, UAV or system, taken from the intent with system as the default.
 * Loading goes through VehicleInfoListActivity$1, which stores infoResult and fills the adapter. A
 * click remembers the entry in currentInfo, asks VehicleInfoListActivity$2 to mark it read if
 * needed, and opens InfoDetail. When InfoDetail returns INFO_DETALI_RESULT with an id,
 * onActivityResult sends a delete, and VehicleInfoListActivity$3 removes that id from infoResult.
 */
package com.garmerex.uavmanager.activity.info;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.VehicleInfoListAdapter;
import com.garmerex.uavmanager.business.http.impl.InformationRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.utils.contacts.Contacts;

public class VehicleInfoListActivity extends BaseActivity implements VehicleInfoListAdapter.OnClickViewListener {

    private static final String TAG = "VehicleInfoListActivity";
    private RecyclerView mVehicleInfoList;
    private VehicleInfoListAdapter mInfoListAdapter;
    /**
     * Last clicked entry; its messageType is used when the detail screen asks for a delete.
     */
    private InfoListResponse.InfoResult.SystemInfo currentInfo;
    private InformationRequestImpl informationRequest;
    /**
     * Null until the first successful list reply; onClick and the delete callback both read it.
     */
    private InfoListResponse.InfoResult infoResult;

    /**
     * Set in initIntent; selects the title, the adapter mode and the list that getList returns.
     */
    private int mInfoType = 0;

    /**
     * Pair used with InfoDetail: this request code opens it, and that result code means the user
     * asked to delete.
     */
    static final int INFO_DETALI_REQUEST = 501;
    static final int INFO_DETALI_RESULT =  502;

    // Native method bodies are bound at runtime by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{14239, 14240, 14241, 14242, 14243, 14244, 14245, 14246, 14247, 14248, 14249});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors through which the callbacks read or replace infoResult, reach the adapter
     * and read the message type.
     */
    static InfoListResponse.InfoResult access$000(VehicleInfoListActivity activity) {
        return activity.infoResult;
    }

    static InfoListResponse.InfoResult access$002(VehicleInfoListActivity activity, InfoListResponse.InfoResult infoResult) {
        activity.infoResult = infoResult;
        return infoResult;
    }

    static VehicleInfoListAdapter access$100(VehicleInfoListActivity activity) {
        return activity.mInfoListAdapter;
    }

    static int access$200(VehicleInfoListActivity activity) {
        return activity.mInfoType;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_vehicle_info_list;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        mVehicleInfoList = (RecyclerView) findViewById(R.id.vehicle_info_list);
        mVehicleInfoList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        // Needs the adapter that initData creates, so initData must have run first.
        mInfoListAdapter.setListener(this);
    }

    @Override
    protected void initData() {
        // Runs first because the title and the adapter both depend on mInfoType.
        initIntent();
        setBaseTitleText(getString(mInfoType == Contacts.UAV_INFO_TYPE ? R.string.me_uav_info : R.string.me_system_info));
        informationRequest = new InformationRequestImpl();
        // Starts with no data; the list callback fills it with setInfoResult.
        mInfoListAdapter = new VehicleInfoListAdapter(this, mInfoType, null);
        mVehicleInfoList.setAdapter(mInfoListAdapter);
        loadInfoData();
    }

    private void initIntent() {
        mInfoType = getIntent().getIntExtra(Contacts.INFO_TYPE_KEY, Contacts.SYSTEM_INFO_TYPE);
    }

    private void loadInfoData() {
        // An indeterminate progress dialog; the callback dismisses it on both the reply path and
        // the error path.
        MaterialDialog prgDlg = new MaterialDialog.Builder(this).content(R.string.waiting_network).progress(true, 0).show();
        informationRequest.obtainInfoList(null, new VehicleInfoListActivity$1(this, prgDlg));
    }

    @Override
    public void onClick(View v, int position) {
        // 查看详情即标为已读
        currentInfo = infoResult.getList(mInfoType).get(position);
        // Any value other than "1", including null, sends a mark-as-read request.
        if (!"1".equals(currentInfo.isReaded)) {
            actionSetReaded(currentInfo);
        }
        Intent intent = new Intent(this, InfoDetail.class);
        // The title is the type label, two spaces, then the creation time.
        intent.putExtra(InfoDetail.TITLE_KEY, getString(mInfoType == Contacts.UAV_INFO_TYPE ? R.string.me_uav_info
                : R.string.me_system_info) + "  " + currentInfo.createTime);
        intent.putExtra(InfoDetail.CONTENT_KEY, currentInfo.content);
        intent.putExtra(InfoDetail.MESSAGE_ID_KEY, currentInfo.messageId);
        // InfoDetail answers with INFO_DETALI_RESULT only when its delete button is used.
        startActivityForResult(intent, INFO_DETALI_REQUEST);
    }

    private void actionSetReaded(InfoListResponse.InfoResult.SystemInfo info) {
        // The callback gets the entry itself so it can update that exact object.
        informationRequest.checkInfo(null, info.messageType, info.messageId, new VehicleInfoListActivity$2(this, info));
    }

    private void actionDelete(String messageType, String messageId) {
        // The id is also given to the callback so it can find the entries to remove.
        informationRequest.deleteInfo(null, messageType, messageId, new VehicleInfoListActivity$3(this, messageType, messageId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Deletes the id returned by InfoDetail, using the type of the last clicked entry; backing
        // out gives another result code and deletes nothing.
        if (requestCode == INFO_DETALI_REQUEST && resultCode == INFO_DETALI_RESULT) {
            actionDelete(currentInfo.messageType, data.getStringExtra(InfoDetail.MESSAGE_ID_KEY));
        }
    }

}
