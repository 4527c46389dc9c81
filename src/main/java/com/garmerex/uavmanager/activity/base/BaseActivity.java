/*
 * Base screen that wraps each subclass layout in a shared frame with a title bar, a back button
 * and a bottom guide area that shows either text or a button. onCreate fixes the order of setup:
 * it sets the frame layout, looks up the frame's views, inflates the subclass layout into the
 * content slot and wires the title listeners. Only then does it call the subclass hooks iniView,
 * initData and initListener. Clicks on the frame's controls come back through onClick and go to
 * the overridable onBaseBackPress and onGuidePress. Subclasses with their own click targets handle
 * their own ids and pass the rest to super.onClick.
 */
package com.garmerex.uavmanager.activity.base;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected RelativeLayout mBaseTitleContainer;
    protected TextView mBaseTitleTV;
    protected FrameLayout mBaseContentLayout;
    protected FrameLayout mGuideContainer;
    protected TextView mGuideTV;
    protected Button mBackBtn;
    protected Button mGuideBtn;

    static {
        fixHelper.fixfunc(new int[]{14205, 14206, 14207, 14208, 14209, 14210, 14211, 14212, 14213, 14214, 14215, 14216,
                14217, 14218, 14219, 14220});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onDestroy() {
        // The shared waiting dialog is dismissed here so it does not stay up after the screen that
        // showed it is gone.
        DialogUtils.dismissWaitingDialog();
        super.onDestroy();
    }

    /**
     * Relies on findAllView having filled these fields. The activity is the listener, so these
     * clicks arrive in onClick.
     */
    protected void initBaseTitleView() {
        mBackBtn.setOnClickListener(this);
        mGuideTV.setOnClickListener(this);
        mGuideBtn.setOnClickListener(this);
    }

    protected void setBaseTitleText(String mRatingTitleText) {
        mBaseTitleTV.setText(mRatingTitleText);
    }

    protected void setGuideText(String guideText) {
        mGuideTV.setText(guideText);
    }

    protected void setGuideBackgroundResource(int resId) {
        mGuideBtn.setBackgroundResource(resId);
    }

    protected void hideBaseBackView() {
        // INVISIBLE rather than GONE, so the button keeps its space in the title bar.
        mBackBtn.setVisibility(View.INVISIBLE);
    }

    protected void hideBaseGuideView() {
        mGuideContainer.setVisibility(View.GONE);
    }

    protected void showBaseGuideTV() {
        mGuideContainer.setVisibility(View.VISIBLE);
        mGuideTV.setVisibility(View.VISIBLE);
        mGuideBtn.setVisibility(View.GONE);
    }

    protected void showBaseGuideBtn() {
        mGuideContainer.setVisibility(View.VISIBLE);
        mGuideBtn.setVisibility(View.VISIBLE);
        mGuideTV.setVisibility(View.GONE);
    }

    protected void hideTitleContainer() {
        mBaseTitleContainer.setVisibility(View.GONE);
    }

    protected void setBaseTitleColor(int textColor) {
        mBaseTitleTV.setTextColor(textColor);
    }

    private void findAllView() {
        mBaseTitleContainer = (RelativeLayout) findViewById(R.id.base_title_container);
        mBaseTitleTV = (TextView) findViewById(R.id.base_title_text);
        mBaseContentLayout = (FrameLayout) findViewById(R.id.base_content_layout);
        mGuideContainer = (FrameLayout) findViewById(R.id.guide_bottom_container);
        mGuideTV = (TextView) findViewById(R.id.base_guide_tv);
        mBackBtn = (Button) findViewById(R.id.base_back_btn);
        mGuideBtn = (Button) findViewById(R.id.base_guide_btn);
    }

    protected abstract int initLayoutId();

    protected abstract void iniView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    protected void onGuidePress() {
        // 默认无引导操作, screens with a guide override this
    }

    protected void onBaseBackPress() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate but before any subclass hook, so subclasses can use mContext
        // from iniView on.
        mContext = this;
        setContentView(R.layout.activity_base);
        findAllView();
        // attachToRoot is true, so the subclass views become children of the content slot and
        // findViewById in iniView can reach them.
        getLayoutInflater().inflate(initLayoutId(), mBaseContentLayout, true);
        initBaseTitleView();
        iniView(savedInstanceState);
        initData();
        initListener();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only these three ids are handled; any other id that reaches here does nothing.
        if (id == R.id.base_back_btn) {
            onBaseBackPress();
        } else if (id == R.id.base_guide_tv || id == R.id.base_guide_btn) {
            onGuidePress();
        }
    }


    protected Context mContext;

    protected void hideLoadingDialog() {
        DialogUtils.dismissWaitingDialog();
    }

    protected void ToastCenter(String msg) {
        ToastUtil.showCenter(msg, Toast.LENGTH_SHORT);
    }

    protected void animActivity(Intent intent) {
        startActivity(intent);
        // The new screen slides in from the left with the platform animation while this one fades
        // out.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }
}
