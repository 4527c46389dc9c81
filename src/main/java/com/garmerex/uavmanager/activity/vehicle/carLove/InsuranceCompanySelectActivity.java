/*
 * Lists insurance companies from the server and returns the tapped one to the opener. initData
 * creates the adapter with no data yet and then starts the query. InsuranceCompanySelectActivity$1
 * fills both insuranceCompanyList and the adapter through the static accessors. A tap returns the
 * company's dictionaryValue under COMPANY_KEY with COMPANY_RESULT_CODE and closes the screen.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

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
import com.garmerex.uavmanager.adapter.DictionaryAdapter;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.InsuranceCompanyResponse;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/* 保险公司选择界面 */
public class InsuranceCompanySelectActivity extends BaseActivity implements DictionaryAdapter.OnItemClickListener {
    private static final String TAG = "InsuranceCompanySelectActivity";
    // 保险公司key
    public static final String COMPANY_KEY = "company_key";
    /**
     * InsuranceInfoActivity matches this code before it reads COMPANY_KEY.
     */
    public static final int COMPANY_RESULT_CODE = 105;

    private RecyclerView mCompanyRecyclerView;
    private DictionaryAdapter mDictionaryAdapter;
    /**
     * Null until the first successful reply; row positions index into its result array.
     */
    private InsuranceCompanyResponse insuranceCompanyList;
    private CommonRequestImpl commonRequest;

    static {
        fixHelper.fixfunc(new int[]{15508, 15509, 15510, 15511, 15512, 15513, 15514});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the company list callback.
    static InsuranceCompanyResponse access$002(InsuranceCompanySelectActivity activity, InsuranceCompanyResponse list) {
        // Returns the same response it stores, so the callback's write and later reads of the
        // field see one object.
        activity.insuranceCompanyList = list;
        return list;
    }

    static DictionaryAdapter access$100(InsuranceCompanySelectActivity activity) {
        return activity.mDictionaryAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_list;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.insurance_company_title));
        mCompanyRecyclerView = (RecyclerView) findViewById(R.id.select_recycler_view);
        mCompanyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        commonRequest = new CommonRequestImpl();
        // The adapter starts without data; the callback later supplies the list through
        // setInsuranceCompanyList.
        mDictionaryAdapter = new DictionaryAdapter(this, insuranceCompanyList);
        mCompanyRecyclerView.setAdapter(mDictionaryAdapter);
        loadInsuranceCompanyData();
    }

    @Override
    protected void initListener() {
        // This depends on initData having created the adapter first.
        mDictionaryAdapter.setListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is used directly as an index into result, so the adapter's rows must follow
        // that array's order.
        setResult(COMPANY_RESULT_CODE, new Intent().putExtra(COMPANY_KEY, insuranceCompanyList.result[position].dictionaryValue));
        finish();
    }

    private void loadInsuranceCompanyData() {
        // If no token is stored, an empty token is sent.
        commonRequest.queryInsuranceCompanyMessage(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""),
                new InsuranceCompanySelectActivity$1(this));
    }

}
