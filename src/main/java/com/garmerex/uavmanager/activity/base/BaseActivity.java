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

/**
 * Base for screens with a shared title bar (back button, title text, guide area) above a content
 * frame. Subclasses supply the layout id and the view, data and listener setup.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected RelativeLayout mBaseTitleContainer;
    protected TextView mBaseTitleTV;
    protected FrameLayout mBaseContentLayout;
    protected FrameLayout mGuideContainer;
    protected TextView mGuideTV;
    protected Button mBackBtn;
    protected Button mGuideBtn;

    static {
        // A superclass is initialized before its subclasses, so this block runs before any
        // subclass's static block and before any native method here.
        fixHelper.fixfunc(new int[]{14205, 14206, 14207, 14208, 14209, 14210, 14211, 14212, 14213, 14214, 14215, 14216,
                14217, 14218, 14219, 14220});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onDestroy();

    protected native void initBaseTitleView();

    protected native void setBaseTitleText(String mRatingTitleText);

    protected native void setGuideText(String guideText);

    protected native void setGuideBackgroundResource(int resId);

    protected native void hideBaseBackView();

    protected native void hideBaseGuideView();

    protected native void showBaseGuideTV();

    protected native void showBaseGuideBtn();

    protected native void hideTitleContainer();

    protected native void setBaseTitleColor(int textColor);

    private native void findAllView();

    /**
     * Each subclass returns its own layout resource id.
     */
    protected abstract int initLayoutId();

    protected abstract void iniView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    protected native void onGuidePress();

    protected native void onBaseBackPress();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

}
