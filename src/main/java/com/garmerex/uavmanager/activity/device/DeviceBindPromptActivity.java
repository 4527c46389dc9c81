/*
 * Entry screen offering two ways to bind: scanning a code with DeviceScanActivity, or typing the
 * number in DeviceBindActivity. Before scanning it makes sure the camera permission is held; if
 * not, it requests the permission and retries from onRequestPermissionsResult. Each child is
 * started for a result. A completed bind is relayed to this screen's own caller under a new result
 * code, with the child's Intent unchanged, and then this screen closes.
 */
package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;

public class DeviceBindPromptActivity extends BaseActivity {

    private static final String TAG = DeviceBindPromptActivity.class.getSimpleName();

    /**
     * The request/result pairs are 201/202 for manual input and 203/204 for scanning. 203 is also
     * the permission request code.
     */
    private static final int DEVICE_INPUT_REQUEST_CODE = 200 + 1;
    public static final int DEVICE_INPUT_RESULT_CODE = 200 + 2;
    public static final int DEVICE_SCANE_REQUEST_CODE = 200 + 3;
    public static final int DEVICE_SCANE_RESULT_CODE = 200 + 4;

    private TextView mScanBindTV;
    private TextView mInputBindTV;

    static {
        fixHelper.fixfunc(new int[]{15528, 15529, 15530, 15531, 15532, 15533, 15534, 15535, 15536, 15537});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_device_bind_prompt;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.device_bind_title));
        mScanBindTV = (TextView) findViewById(R.id.scan_bind_tv);
        mInputBindTV = (TextView) findViewById(R.id.input_bind_tv);
    }

    @Override
    protected void initData() {
        // 本界面没有要加载的数据
    }

    @Override
    protected void initListener() {
        mScanBindTV.setOnClickListener(this);
        mInputBindTV.setOnClickListener(this);
    }

    private void actionScanDevice() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, DEVICE_SCANE_REQUEST_CODE);
            // Returns without launching. The scan starts only after onRequestPermissionsResult
            // reports a grant and calls this method again.
            return;
        }
        startActivityForResult(new Intent(this, DeviceScanActivity.class), DEVICE_SCANE_REQUEST_CODE);
    }

    private void actionInputDevice() {
        startActivityForResult(new Intent(this, DeviceBindActivity.class), DEVICE_INPUT_REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.scan_bind_tv) {
            actionScanDevice();
        } else if (v.getId() == R.id.input_bind_tv) {
            actionInputDevice();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 绑定成功后把结果交回打开本界面的页面
        if (requestCode == DEVICE_SCANE_REQUEST_CODE && resultCode == DeviceScanActivity.DEVICE_BIND_RESULT_CODE) {
            // For a scan, DeviceBindActivity returns 402 to DeviceScanActivity, which passes 112
            // here, and this screen passes 204 upward; the same Intent carries the device number
            // at each step. Any other outcome, such as backing out of the child, leaves this
            // screen open.
            setResult(DEVICE_SCANE_RESULT_CODE, data);
            finish();
        } else if (requestCode == DEVICE_INPUT_REQUEST_CODE && resultCode == DeviceBindActivity.BIND_UAV_RESULT_CODE) {
            setResult(DEVICE_INPUT_RESULT_CODE, data);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty grantResults array when the request is interrupted, leaves the
        // screen as it is.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            actionScanDevice();
        }
    }
}
