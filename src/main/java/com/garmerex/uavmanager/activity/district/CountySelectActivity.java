/*
 * Final level of the region picker, opened by CitySelectActivity with a city id: lists the
 * counties under the parent id from the intent and returns the clicked county name. The county
 * query reply goes through CountySelectActivity$1 into regionList and the adapter. A click reads
 * the name back from regionList, sets COUNTRY_RESULT_CODE with COUNTRY_KEY and finishes.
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

public class CountySelectActivity extends BaseActivity implements DistrictListAdapter.OnItemClickListener {

    private static final String TAG = "CountySelectActivity";
    public static final String COUNTRY_KEY = "country_key";
    /**
     * CitySelectActivity finishes with the county only when it sees exactly this value (104).
     */
    public static final int COUNTRY_RESULT_CODE = 104;

    private RecyclerView mCountyRecyclerView;
    private DistrictListAdapter mDistrictAdapter;
    private CommonRequestImpl commonRequest;
    /**
     * Null until the first successful reply; onItemClick reads from it.
     */
    private DistrictResponse.RegionList regionList;

    // Native method bodies are bound at runtime by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{14999, 15000, 15001, 15002, 15003, 15004, 15005});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors through which CountySelectActivity$1 reads or replaces regionList and
     * reaches the adapter; the setter returns its argument.
     */
    static DistrictResponse.RegionList access$000(CountySelectActivity activity) {
        return activity.regionList;
    }

    static DistrictResponse.RegionList access$002(CountySelectActivity activity, DistrictResponse.RegionList regionList) {
        activity.regionList = regionList;
        return regionList;
    }

    static DistrictListAdapter access$100(CountySelectActivity activity) {
        return activity.mDistrictAdapter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_list;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.county_select_title));
        mCountyRecyclerView = (RecyclerView) findViewById(R.id.select_recycler_view);
        mCountyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        // Relies on initData having created mDistrictAdapter before this runs.
        mDistrictAdapter.setListener(this);
    }

    @Override
    protected void initData() {
        commonRequest = new CommonRequestImpl();
        // Starts with a null list; setRegionList from the callback fills it.
        mDistrictAdapter = new DistrictListAdapter(this, regionList);
        mCountyRecyclerView.setAdapter(mDistrictAdapter);
        // A missing parent id extra is sent as null.
        loadDistrictData(getIntent().getStringExtra(Contacts.PARENT_ID_KEY));
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position comes from the adapter, which shows the same list stored in regionList, so
        // the index matches the displayed row.
        setResult(COUNTRY_RESULT_CODE, new Intent().putExtra(COUNTRY_KEY, regionList.regions[position].tRegionName));
        finish();
    }

    private void loadDistrictData(String parentId) {
        // The token is read from shared preferences, with an empty string when none is stored.
        commonRequest.queryDistrictMessage(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""), parentId,
                new CountySelectActivity$1(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
