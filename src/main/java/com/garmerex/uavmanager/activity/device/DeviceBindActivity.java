/*
 * Binds a device number to the signed-in account. The number either arrives in the launching
 * intent under Contacts.DEVICE_BIND_KEY, where it is shown and locked, or the user types it in.
 * The bind button sends it with the stored token through LoveCarRequestImpl. DeviceBindActivity$1
 * handles the reply, which ends in BIND_UAV_RESULT_CODE on success.
 */
package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

public class DeviceBindActivity extends BaseActivity {

    private static final String TAG = DeviceBindActivity.class.getSimpleName();

    /**
     * The codes are 401 and 402. Callers compare the result code against 402 to detect a completed
     * bind.
     */
    public static final int BIND_UAV_REQUEST_CODE = 400 + 1;    //绑定无人机返回请求码
    public static final int BIND_UAV_RESULT_CODE = 400 + 2;     //绑定无人机返回结果码

    private String id;
    private TextView mPhoneNumberTV;
    private TextView mDeviceNumberTV;
    private TextView mBindBtn;
    private LoveCarRequestImpl loveCarRequest;

    static {
        fixHelper.fixfunc(new int[]{14645, 14646, 14647, 14648, 14649, 14650, 14651});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessor used by the request callback classes
    static String access$000(DeviceBindActivity activity) {
        // actionBindDevice overwrites id, so this yields the number actually sent. It differs from
        // the intent extra only when the field was editable.
        return activity.id;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_device_bind;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.device_bind_title));
        mPhoneNumberTV = (TextView) findViewById(R.id.phone_number_tv);
        mDeviceNumberTV = (TextView) findViewById(R.id.device_number_tv);
        mBindBtn = (TextView) findViewById(R.id.bind_btn);
    }

    @Override
    protected void initData() {
        loveCarRequest = new LoveCarRequestImpl();
        id = getIntent().getStringExtra(Contacts.DEVICE_BIND_KEY);
        mPhoneNumberTV.setText(SpfUtiles.getUserInfoId());
        // 扫描得到的设备号不可修改, 没有时由用户输入
        if (id != null) {
            mDeviceNumberTV.setText(id);
            mDeviceNumberTV.setEnabled(false);
        }
    }

    @Override
    protected void initListener() {
        mBindBtn.setOnClickListener(this);
    }

    private void actionBindDevice() {
        // The trimmed text replaces id before validation, so a whitespace-only entry counts as
        // empty and no request is sent.
        id = mDeviceNumberTV.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            ToastCenter(getString(R.string.input_device_number));
            return;
        }
        // A missing token is sent as an empty string rather than blocking the request.
        loveCarRequest.bindDevice(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""), id,
                new DeviceBindActivity$1(this));
    }

    @Override
    public void onClick(View v) {
        // Any other id, such as the frame's back button, falls through to BaseActivity's dispatch.
        if (v.getId() == R.id.bind_btn) {
            actionBindDevice();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
