/*
 * Shows the signed-in user's vehicles in a list. From it the user can unbind a device, make a
 * vehicle the current UAV, open a vehicle for editing or start adding a device. Each server call
 * sends the saved token and reports back through a small callback object, which reaches into this
 * activity through the access$ methods. The list is reloaded after a successful unbind, after any
 * child screen returns a result other than cancelled, and when a SET_CURRENT_UAV or SET_UAV_OK
 * event arrives through EventBus.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.device.DeviceBindPromptActivity;
import com.garmerex.uavmanager.activity.device.DeviceSelectActivity;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.LoveCarListAdapter;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;
import com.garmerex.uavmanager.common.CommonDialog;
import com.garmerex.uavmanager.model.entity.RequestNetwork;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OurLoveCarActivity extends BaseActivity implements LoveCarListAdapter.OnItemListener {

    private static final String TAG = OurLoveCarActivity.class.getSimpleName();

    private RecyclerView mLoveCarRecyclerView;
    private LoveCarListAdapter mLoveCarAdapter;
    /**
     * Starts as an empty CarList so the adapter has data before the first reply. access$002
     * replaces it with each successful result, and row taps index its cars array.
     */
    private LoveCarListResponse.CarList mLoveCarData;

    private TextView mNotVehicleView;

    private LoveCarRequestImpl loveCarRequest;

    // Method bodies are supplied at runtime by the hotfix loader for these ids.
    static {
        fixHelper.fixfunc(new int[]{15561, 15562, 15563, 15564, 15565, 15566, 15567, 15568, 15569, 15570, 15571, 15572,
                15573, 15574, 15575, 15576, 15577});
        // Never true on a real device; only keeps a reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the callback classes.
    static LoveCarListResponse.CarList access$002(OurLoveCarActivity activity, LoveCarListResponse.CarList data) {
        activity.mLoveCarData = data;
        return data;
    }

    static RecyclerView access$100(OurLoveCarActivity activity) {
        return activity.mLoveCarRecyclerView;
    }

    static TextView access$200(OurLoveCarActivity activity) {
        return activity.mNotVehicleView;
    }

    static LoveCarListAdapter access$300(OurLoveCarActivity activity) {
        return activity.mLoveCarAdapter;
    }

    /**
     * Used by the list callback for every failed or empty load.
     */
    static void access$400(OurLoveCarActivity activity) {
        activity.showNotVehicleView();
    }

    /**
     * Reload entry point for the unbind callback and the event runnable.
     */
    static void access$500(OurLoveCarActivity activity) {
        activity.loadingLoveCarData();
    }

    static LoveCarRequestImpl access$600(OurLoveCarActivity activity) {
        return activity.loveCarRequest;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_our_love_car;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.personal_us_car_information));
        showBaseGuideTV();
        setGuideText(getString(R.string.add_device));
        mLoveCarRecyclerView = (RecyclerView) findViewById(R.id.love_car_recycler_view);
        mLoveCarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mNotVehicleView = (TextView) findViewById(R.id.not_vehicle_view);
    }

    @Override
    protected void initData() {
        // Needs iniView to have run first, because the adapter is attached to mLoveCarRecyclerView
        // found there; the first load starts at the end of this method.
        loveCarRequest = new LoveCarRequestImpl();
        mLoveCarData = new LoveCarListResponse.CarList();
        mLoveCarAdapter = new LoveCarListAdapter(this, mLoveCarData);
        mLoveCarRecyclerView.setAdapter(mLoveCarAdapter);
        loadingLoveCarData();
    }

    private void loadingLoveCarData() {
        // A new indeterminate progress dialog is shown for each load and handed to the callback,
        // which dismisses it on both reply paths. The token defaults to an empty string when none
        // is saved.
        MaterialDialog dialog = new MaterialDialog.Builder(this).content(R.string.waiting_network).progress(true, 0).show();
        loveCarRequest.obtainLoveCarList(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""),
                new OurLoveCarActivity$1(this, dialog));
    }

    @Override
    protected void initListener() {
        mLoveCarAdapter.setListener(this);
        // Tapping the empty-list view goes to onClick below, which opens device selection.
        mNotVehicleView.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void showNotVehicleView() {
        mLoveCarRecyclerView.setVisibility(View.GONE);
        mNotVehicleView.setVisibility(View.VISIBLE);
    }

    // 选择设备类型的RequestCode
    private static final int BIND_TYPE_SELECT_REQUEST_CODE = 101;
    // 选择设备类型的ResultCode
    public static final int BIND_TYPE_SELECT_RESULT_CODE = 102;

    // 确认绑定设备的RequestCode
    private static final int DEVICE_BIND_REQUEST_CODE = 103;

    // 车辆编辑的RequestCode
    private static final int UPDATE_VEHICLE_REQUEST_CODE = 104;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 绑定、编辑后都重新加载列表
        if (resultCode != RESULT_CANCELED) {
            // The request code is not checked. For example, a child that finishes with result 102
            // or 302 triggers a reload, while a plain back press returns RESULT_CANCELED (0) and
            // does not.
            loadingLoveCarData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.not_vehicle_view) {
            startActivityForResult(new Intent(this, DeviceSelectActivity.class), DEVICE_BIND_REQUEST_CODE);
        } else {
            // Clicks on any other view id go to the base activity's handler.
            super.onClick(v);
        }
    }

    @Override
    public void onClickItem(int position, View view) {
        Intent intent = new Intent(this, LoveCarInfoActivity.class);
        // The tapped row is passed as JSON under EDIT_LOVE_CAR_KEY. The position is valid because
        // the adapter and mLoveCarData are filled from the same result.
        intent.putExtra(Contacts.EDIT_LOVE_CAR_KEY, new Gson().toJson(mLoveCarData.cars[position]));
        startActivityForResult(intent, UPDATE_VEHICLE_REQUEST_CODE);
    }

    @Override
    public void onClickChildView(int position, View view) {
        // The row id is read for every child click; ids other than the two status views are then
        // ignored.
        String id = mLoveCarData.cars[position].id;
        if (view.getId() == R.id.device_bind_status_tv) {
            actionUnbind(id);
        } else if (view.getId() == R.id.current_vehicle_status_tv) {
            actionSetCurrentUAV(id);
        }
    }

    private void actionUnbind(String id) {
        // Asks for confirmation, with the device id formatted into the message; the unbind request
        // is sent only from the listener passed here.
        CommonDialog.getInstance().showCommonDialog(this, getString(R.string.unbind_device),
                getString(R.string.unbind_device_confirm, id), getString(R.string.confirm), getString(R.string.cancel),
                new OurLoveCarActivity$3(this, id));
    }

    private void actionSetCurrentUAV(String data) {
        // No progress dialog is shown here. The outcome appears only as a toast, and the list
        // reloads through the event posted on success.
        loveCarRequest.setLoveCarCurrent(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""), data,
                new OurLoveCarActivity$2(this));
    }

    @Subscribe
    public void onEventMainThread(RequestNetwork event) {
        // EventBus calls a subscriber without a thread mode on the posting thread, so the check
        // and the reload are moved onto the UI thread inside the runnable.
        runOnUiThread(new OurLoveCarActivity$4(this, event));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from holding, and calling into, a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onGuidePress() {
        // Opened from the title-bar guide text set in iniView; a non-cancelled result from it also
        // reloads the list.
        startActivityForResult(new Intent(this, DeviceBindPromptActivity.class), BIND_TYPE_SELECT_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 相机权限由绑定方式选择界面申请
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
