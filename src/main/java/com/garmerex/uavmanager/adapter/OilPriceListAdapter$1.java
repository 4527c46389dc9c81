package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.model.response.OilPriceListResponse;

/**
 * Price edit watcher for one row. It keeps the adapter, that row's price data and its position as
 * they were at bind time. Only afterTextChanged acts; it reaches the adapter's price map
 * through access$000.
 */
class OilPriceListAdapter$1 implements TextWatcher {
    // Field names are referenced by the patched method bodies.
    final OilPriceListAdapter this$0;
    final OilPriceListResponse.OilPriceData val$oilPriceData;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{14723, 14724, 14725});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OilPriceListAdapter$1(OilPriceListAdapter adapter, OilPriceListResponse.OilPriceData
            data, int position) {
        this.this$0 = adapter;
        val$oilPriceData = data;
        val$position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int
            after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 用户改的价格记到本行
        val$oilPriceData.oilPricesValue = s.toString();
        OilPriceListAdapter.access$000(this$0).put(val$position, val$oilPriceData);
    }

}
