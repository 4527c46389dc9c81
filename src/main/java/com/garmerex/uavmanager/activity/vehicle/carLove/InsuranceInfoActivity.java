/*
 * Collects a car's insurance city, company and expiry date, each from a separate picker screen,
 * and saves them to the server in one request. onClick starts each picker with its own request
 * code. onActivityResult matches that code and the picker's result code, then copies the returned
 * value into the row's text view; the expiry date is also kept as epoch-millisecond text in the
 * view's tag. actionSaveInsuranceInfo reads these views back, so the views are the form's only
 * state.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.district.CitySelectActivity;
import com.garmerex.uavmanager.activity.district.ProvinceSelectActivity;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.utils.contacts.Contacts;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/* 车辆投保信息界面 */
public class InsuranceInfoActivity extends BaseActivity {
    private static final String TAG = "InsuranceInfoActivity";
    public static final int INSURANCE_INFO_RESULT_CODE = 119;
    /**
     * These codes only need to differ from one another within this screen; each is matched
     * together with its picker's result code.
     */
    private static final int INSURANCE_CITY_SELECT_REQUEST_CODE = 101;
    private static final int INSURANCE_COMPANY_SELECT_REQUEST_CODE = 102;
    private static final int INSURANCE_TIME_SELECT_REQUEST_CODE = 103;

    private TextView mSaveBtn;
    private RelativeLayout mInsuranceCityContainer;
    private TextView mInsuranceCityTV;
    private RelativeLayout mInsuranceCompanyContainer;
    private TextView mInsuranceCompanyTV;
    private RelativeLayout mInsuranceArriveTimeContainer;
    private TextView mInsuranceArriveTimeTV;
    private LoveCarRequestImpl loveCarRequest;

    static {
        fixHelper.fixfunc(new int[]{16055, 16056, 16057, 16058, 16059, 16060, 16061, 16062, 16063});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_insurance_info;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.insurance_info_title));
        mInsuranceCityContainer = (RelativeLayout) findViewById(R.id.insurance_city_container);
        mInsuranceCityTV = (TextView) findViewById(R.id.insurance_city_tv);
        mInsuranceCompanyContainer = (RelativeLayout) findViewById(R.id.insurance_company_container);
        mInsuranceCompanyTV = (TextView) findViewById(R.id.insurance_company_tv);
        mInsuranceArriveTimeContainer = (RelativeLayout) findViewById(R.id.insurance_arrive_time_container);
        mInsuranceArriveTimeTV = (TextView) findViewById(R.id.insurance_arrive_time_tv);
        mSaveBtn = (TextView) findViewById(R.id.save_btn);
    }

    @Override
    protected void initData() {
        loveCarRequest = new LoveCarRequestImpl();
        initLocalInsuranceInfo();
    }

    @Override
    protected void initListener() {
        mInsuranceCityContainer.setOnClickListener(this);
        mInsuranceCompanyContainer.setOnClickListener(this);
        mInsuranceArriveTimeContainer.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.insurance_city_container:
                // The district key tells the shared province and city screens which flow started
                // them.
                startActivityForResult(new Intent(this, ProvinceSelectActivity.class).putExtra(Contacts.DISTRICT_SELECT_KEY,
                        Contacts.INSURANCE_CITY_SELECT_DISTRICT), INSURANCE_CITY_SELECT_REQUEST_CODE);
                break;
            case R.id.insurance_company_container:
                startActivityForResult(new Intent(this, InsuranceCompanySelectActivity.class), INSURANCE_COMPANY_SELECT_REQUEST_CODE);
                break;
            case R.id.insurance_arrive_time_container:
                // The date picker is reused in CONFIRM mode, so it returns the chosen date without
                // calling the server.
                startActivityForResult(new Intent(this, AnnualVerificationActivity.class).putExtra(AnnualVerificationActivity.SKIP_TYPE,
                        AnnualVerificationActivity.CONFIRM), INSURANCE_TIME_SELECT_REQUEST_CODE);
                break;
            case R.id.save_btn:
                actionSaveInsuranceInfo();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city name arrives under CitySelectActivity.CITY_KEY together with
        // ProvinceSelectActivity's result code. A reply with any other code for this request is
        // ignored.
        if (requestCode == INSURANCE_CITY_SELECT_REQUEST_CODE && resultCode == ProvinceSelectActivity.PROVINCE_RESULT_CODE) {
            mInsuranceCityTV.setText(data.getStringExtra(CitySelectActivity.CITY_KEY));
        } else if (requestCode == INSURANCE_COMPANY_SELECT_REQUEST_CODE
                && resultCode == InsuranceCompanySelectActivity.COMPANY_RESULT_CODE) {
            mInsuranceCompanyTV.setText(data.getStringExtra(InsuranceCompanySelectActivity.COMPANY_KEY));
        } else if (requestCode == INSURANCE_TIME_SELECT_REQUEST_CODE
                && resultCode == AnnualVerificationActivity.ANNUAL_VERIFICATION_RESULT_CODE) {
            // 到期时间以毫秒保存在 tag 里, 显示为日期
            String expireDate = data.getStringExtra(AnnualVerificationActivity.ANNUAL_VERIFICATION_KEY);
            mInsuranceArriveTimeTV.setTag(expireDate);
            // Long.parseLong expects the decimal millisecond text that AnnualVerificationActivity
            // sends. The formatter uses the default time zone, as the picker's Calendar did, so
            // the shown day is the picked day.
            mInsuranceArriveTimeTV.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(expireDate))));
        }
    }

    // 初始化服务器返回的数据
    private void initLocalInsuranceInfo() {
        // 服务器不返回已保存的投保信息, 各项从未选择开始
        mInsuranceCityTV.setHint(R.string.please_select);
        // Hints show until a value is chosen. They are not part of getText, so the save check
        // still sees empty text.
        mInsuranceCompanyTV.setHint(R.string.please_select);
        mInsuranceArriveTimeTV.setHint(R.string.please_select);
    }

    // 保存保险信息到服务器
    private void actionSaveInsuranceInfo() {
        String city = mInsuranceCityTV.getText().toString();
        String company = mInsuranceCompanyTV.getText().toString();
        // Empty text means the city or company picker never returned a value. A null tag means no
        // expiry date was picked, since only the date branch sets it.
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(company) || mInsuranceArriveTimeTV.getTag() == null) {
            ToastCenter(getString(R.string.insurance_info_incomplete));
            return;
        }
        // The arguments are, in order: token, car id from the launching intent, expiry
        // milliseconds, city and company. The callback closes the screen only on success.
        loveCarRequest.editInsuranceInfo(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""),
                getIntent().getStringExtra(Contacts.CAR_ID_KEY), (String) mInsuranceArriveTimeTV.getTag(), city, company,
                new InsuranceInfoActivity$1(this));
    }
}
