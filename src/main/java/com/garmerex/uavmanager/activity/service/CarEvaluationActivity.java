/*
 * Shows one web page in a screen that uses the app's base activity. iniView finds the layout's
 * WebView and turns on JavaScript, initData loads Constants.CAR_EVALUTION_URL, and onCreate sets
 * the title from a string resource after the base onCreate. No listeners are added.
 */
package com.garmerex.uavmanager.activity.service;

import android.os.Bundle;
import android.webkit.WebView;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.common.Constants;

public class CarEvaluationActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_car_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseTitleText(getResources().getString(R.string.car_evaluation));
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        // webView must already have been assigned by iniView, or this call fails on null.
        webView.loadUrl(Constants.CAR_EVALUTION_URL);
    }

    @Override
    protected void initListener() {
    }
}
