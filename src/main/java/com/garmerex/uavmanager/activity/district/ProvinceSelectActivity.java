/*
 * First step of the region picker: loads the top-level regions with a fixed parent id and, on a
 * click, opens CitySelectActivity for that region, forwarding the picker mode. When the city
 * screen answers with CITY_RESULT_CODE, this screen adds PROVINCE_KEY to the same intent and
 * finishes with PROVINCE_RESULT_CODE. The caller therefore gets PROVINCE_KEY and CITY_KEY, plus
 * COUNTRY_KEY in fence mode. regionList is filled by ProvinceSelectActivity$1 and read by
 * onItemClick.
 */
package com.garmerex.uavmanager.activity.district;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.DistrictListAdapter;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.DistrictResponse;
import com.garmerex.uavmanager.utils.contacts.Contacts;

public class ProvinceSelectActivity extends BaseActivity implements DistrictListAdapter.OnItemClickListener {

    private static final String TAG = "ProvinceSelectActivity";
    public static final String PROVINCE_KEY = "province_key";
    /**
     * Result code (102) returned to whatever screen opened the picker.
     */
    public static final int PROVINCE_RESULT_CODE = 102;
    /**
     * Request code used for the city screen and matched in onActivityResult.
     */
    private static final int PROVINCE_REQUEST_CODE = 2;

    private RecyclerView mProvinceRecyclerView;
    private DistrictListAdapter mDistrictAdapter;
    private CommonRequestImpl commonRequest;
    /**
     * Name of the last clicked province, added to the result once the city screen answers.
     */
    private String currentProvince = "";

    /**
     * Read from DISTRICT_SELECT_KEY (0 when absent) only to pass it on to CitySelectActivity.
     */
    public int districtType = 0;
    private DistrictResponse.RegionList regionList;

    // Native method bodies are bound at runtime by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{14908, 14909, 14910, 14911, 14912, 14913, 14914, 14915});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors used by ProvinceSelectActivity$1 to store the reply and reach the adapter;
     * access$002 returns what it stored.
     */
    static DistrictResponse.RegionList access$000(ProvinceSelectActivity activity) {
        return activity.regionList;
    }

    static DistrictResponse.RegionList access$002(ProvinceSelectActivity activity, DistrictResponse.RegionList regionList) {
        activity.regionList = regionList;
        return regionList;
    }

    static DistrictListAdapter access$100(ProvinceSelectActivity activity) {
        return activity.mDistrictAdapter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_list;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.province_select_title));
        mProvinceRecyclerView = (RecyclerView) findViewById(R.id.select_recycler_view);
        mProvinceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        districtType = getIntent().getIntExtra(Contacts.DISTRICT_SELECT_KEY, 0);
    }

    @Override
    protected void initListener() {
        // Works only when the base class calls initData, which creates the adapter, before
        // initListener.
        mDistrictAdapter.setListener(this);
    }

    @Override
    protected void initData() {
        commonRequest = new CommonRequestImpl();
        // The adapter is created with a null list and filled later by the callback.
        mDistrictAdapter = new DistrictListAdapter(this, regionList);
        mProvinceRecyclerView.setAdapter(mDistrictAdapter);
        loadDistrictData();
    }

    @Override
    public void onItemClick(View v, int position) {
        DistrictResponse.RegionList.RegionData region = regionList.regions[position];
        // Saved before leaving, because only the city screen's result triggers the return of the
        // province.
        currentProvince = region.tRegionName;
        // Sends the region id as the next parent id, and sends districtType so the city screen
        // knows whether to add the county step.
        startActivityForResult(new Intent(this, CitySelectActivity.class).putExtra(Contacts.PARENT_ID_KEY, region.tRegionId)
                .putExtra(Contacts.DISTRICT_SELECT_KEY, districtType), PROVINCE_REQUEST_CODE);
    }

    /**
     * Queries the top level with the saved token, or an empty string when no token is stored.
     */
    private void loadDistrictData() {
        // 全国行政区域的父级ID
        commonRequest.queryDistrictMessage(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""), "2500000",
                new ProvinceSelectActivity$1(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled city screen gives another result code, so this screen stays open for another
        // pick.
        if (requestCode == PROVINCE_REQUEST_CODE && resultCode == CitySelectActivity.CITY_RESULT_CODE) {
            // Adds PROVINCE_KEY to the intent built further down the chain, so all chosen names
            // travel back together.
            setResult(PROVINCE_RESULT_CODE, data.putExtra(PROVINCE_KEY, currentProvince));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
