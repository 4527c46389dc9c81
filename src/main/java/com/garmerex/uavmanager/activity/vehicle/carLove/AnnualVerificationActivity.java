/*
 * Lets the user pick a date and returns it as epoch-millisecond text. In SAVE mode the date is
 * first saved to the server as the car's annual review; in any other mode, such as CONFIRM, it is
 * returned directly. iniView reads the mode from the launching intent, and the mode decides both
 * the guide button label and what onGuidePress does. In SAVE mode the request goes through
 * loveCarRequest, which initData creates, and AnnualVerificationActivity$1 finishes the screen on
 * success.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;

import com.ali.fixHelper;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.utils.contacts.Contacts;

import java.util.Calendar;

/* 设置年审 */
public class AnnualVerificationActivity extends BaseActivity {
    // 跳转页面key
    public static final String SKIP_TYPE = "type_key";
    /**
     * These are the values for the SKIP_TYPE extra. An absent extra reads as 0, which gets the
     * confirm label and the direct-return path, the same as CONFIRM.
     */
    public static final int SAVE = 1;
    public static final int CONFIRM = 2;
    // 年审回调
    public static final String ANNUAL_VERIFICATION_KEY = "annual_verification_key";
    public static final int ANNUAL_VERIFICATION_RESULT_CODE = 109;
    private static final String TAG = "AnnualVerificationActivity";

    private int mSkipType = 0;
    private DatePicker mDatePicker;

    private LoveCarRequestImpl loveCarRequest;

    static {
        fixHelper.fixfunc(new int[]{15613, 15614, 15615, 15616, 15617, 15618, 15619});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGuidePress() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond fields. The value is therefore
        // the start of the picked day in the device time zone, not that day plus the current time
        // of day.
        calendar.clear();
        // DatePicker months are zero-based like Calendar's, so month 0 (January) passes through
        // with no adjustment.
        calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        String annualTime = String.valueOf(calendar.getTimeInMillis());
        if (mSkipType == SAVE) {
            // This path needs a car id extra from the opener and a loveCarRequest already created
            // by initData. The callback captures annualTime, so the saved text and the returned
            // text are identical.
            loveCarRequest.editAnnualReview(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""),
                    getIntent().getStringExtra(Contacts.CAR_ID_KEY), annualTime, new AnnualVerificationActivity$1(this, annualTime));
        } else {
            // Without the server call, the caller receives the same result code and key as after a
            // successful save.
            setResult(ANNUAL_VERIFICATION_RESULT_CODE, new Intent().putExtra(ANNUAL_VERIFICATION_KEY, annualTime));
            finish();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_annual_verification;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        // This must be read before initTitleView, which picks the guide label from it.
        mSkipType = getIntent().getIntExtra(SKIP_TYPE, 0);
        mDatePicker = (DatePicker) findViewById(R.id.date_picker);
        initTitleView();
    }

    private void initTitleView() {
        setBaseTitleText(getString(R.string.annual_verification_title));
        showBaseGuideTV();
        setGuideText(getString(mSkipType == SAVE ? R.string.save : R.string.confirm));
    }

    @Override
    protected void initData() {
        loveCarRequest = new LoveCarRequestImpl();
    }

    @Override
    protected void initListener() {
        // 保存或确认由底部引导按钮触发, 见 onGuidePress
    }
}
