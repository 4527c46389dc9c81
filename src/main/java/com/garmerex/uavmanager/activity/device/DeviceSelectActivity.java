/*
 * Offers a choice between scanning a code and typing a device number, with a skip action in the
 * guide text. Each choice starts DeviceScanActivity or DeviceBindActivity with
 * FLAG_ACTIVITY_FORWARD_RESULT and then finishes this screen. The child's result therefore goes to
 * whoever started this screen for a result, and this screen leaves the back stack. Before
 * scanning, the camera permission is checked; once it is granted, onRequestPermissionsResult
 * reruns the same path.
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
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;

public class DeviceSelectActivity extends BaseActivity {

    private LinearLayout mHaveMirrorContainer;
    private LinearLayout mNotMirrorContainer;

    static {
        fixHelper.fixfunc(new int[]{15041, 15042, 15043, 15044, 15045, 15046, 15047, 15048, 15049, 15050});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_device_select;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.device_select_title));
        showBaseGuideTV();
        setGuideText(getString(R.string.skip));
        mHaveMirrorContainer = (LinearLayout) findViewById(R.id.have_mirror_container);
        mNotMirrorContainer = (LinearLayout) findViewById(R.id.not_mirror_container);
    }

    @Override
    protected void initData() {
        // 本界面没有要加载的数据
    }

    @Override
    protected void initListener() {
        mHaveMirrorContainer.setOnClickListener(this);
        mNotMirrorContainer.setOnClickListener(this);
    }

    /**
     * Finishes without setting a result, so a caller waiting for one receives RESULT_CANCELED.
     */
    @Override
    protected void onGuidePress() {
        // 跳过绑定
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void actionScanDevice() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Nothing is started yet. onRequestPermissionsResult calls this method again after a
            // grant, and a denial leaves the screen open.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
            return;
        }
        // 扫描、绑定的结果直接交回打开本界面的页面
        startActivity(new Intent(this, DeviceScanActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        // Finishing right after the start removes this screen before the forwarded result arrives.
        // The forward flag is used with startActivity, since it cannot be combined with
        // startActivityForResult.
        finish();
    }

    private void actionInputDevice() {
        // Forwards the same way as the scan path. Here DeviceBindActivity's 402 reaches this
        // screen's caller directly, without the code translation that the prompt and scan screens
        // apply.
        startActivity(new Intent(this, DeviceBindActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.have_mirror_container) {
            actionScanDevice();
        } else if (v.getId() == R.id.not_mirror_container) {
            actionInputDevice();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            actionScanDevice();
        }
    }
}
