package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.DictionaryAdapter;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.InsuranceCompanyResponse;

/* 保险公司选择界面 */
public class InsuranceCompanySelectActivity extends BaseActivity implements DictionaryAdapter.OnItemClickListener {
    private static final String TAG = "InsuranceCompanySelectActivity";
    // 保险公司key
    public static final String COMPANY_KEY = "company_key";
    /**
     * Public result code for the screen that started this one. COMPANY_KEY is declared alongside
     * it.
     */
    public static final int COMPANY_RESULT_CODE = 105;

    private RecyclerView mCompanyRecyclerView;
    private DictionaryAdapter mDictionaryAdapter;
    /**
     * Holds the loaded company list that the adapter rows are built from.
     */
    private InsuranceCompanyResponse insuranceCompanyList;
    private CommonRequestImpl commonRequest;

    static {
        // Seven consecutive ids, one per native method in this class.
        fixHelper.fixfunc(new int[]{15508, 15509, 15510, 15511, 15512, 15513, 15514});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    /**
     * position is the adapter position of the clicked row.
     */
    @Override
    public native void onItemClick(View view, int position);

    private native void loadInsuranceCompanyData();

}
