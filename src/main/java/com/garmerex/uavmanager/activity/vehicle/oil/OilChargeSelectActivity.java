/*
 * Lets the user edit oil prices. On start it requests the price list, which
 * OilChargeSelectActivity$1 stores here and passes to the adapter. Tapping save collects the
 * adapter's edited values into an OilPriceSetRequest and sends it, and OilChargeSelectActivity$2
 * then either finishes the screen or reports an error. Both requests show the waiting dialog first
 * and rely on their callbacks to close it.
 */
package com.garmerex.uavmanager.activity.vehicle.oil;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.OilPriceListAdapter;
import com.garmerex.uavmanager.business.http.impl.OilDetectionRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.OilPriceListResponse;
import android.support.v7.widget.LinearLayoutManager;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.request.OilPriceSetRequest;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;
import java.util.Map;

public class OilChargeSelectActivity extends BaseActivity {

    private static final String TAG = OilChargeSelectActivity.class.getSimpleName();

    private RecyclerView mOilPriceList;
    private TextView mSaveBtn;
    private OilPriceListAdapter mOilListAdapter;

    private OilDetectionRequestImpl oilDetectionRequest;
    /**
     * Set only by the list callback. While it is null, the save button has no effect.
     */
    private OilPriceListResponse oilPriceListResponse;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14341, 14342, 14343, 14344, 14345, 14346, 14347, 14348});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the request callback classes.
    static OilPriceListResponse access$002(OilChargeSelectActivity activity, OilPriceListResponse value) {
        activity.oilPriceListResponse = value;
        return value;
    }

    static OilPriceListAdapter access$100(OilChargeSelectActivity activity) {
        return activity.mOilListAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_oil_charge_select;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.oil_price_setting));
        mOilPriceList = (RecyclerView) findViewById(R.id.oil_price_list);
        mSaveBtn = (TextView) findViewById(R.id.save_btn);
        // The adapter is built with the field's current value. A loaded list reaches it later
        // through setOilPriceListResponse.
        mOilListAdapter = new OilPriceListAdapter(this, oilPriceListResponse);
        mOilPriceList.setLayoutManager(new LinearLayoutManager(this));
        mOilPriceList.setAdapter(mOilListAdapter);
    }

    @Override
    protected void initListener() {
        mSaveBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        oilDetectionRequest = new OilDetectionRequestImpl();
        // The list loads as soon as the helper exists; unlike the detection screen, there is no
        // device id check here.
        loadOilPriceData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save_btn) {
            actionSetOilPrice();
        } else {
            super.onClick(v);
        }
    }

    private void loadOilPriceData() {
        DialogUtils.showWaitingDialog(this);
        oilDetectionRequest.obtainOilPriceList(null, new OilChargeSelectActivity$1(this));
    }

    private void actionSetOilPrice() {
        // The map's Integer keys are read below as positions 0 to size-1, so the request array
        // follows that key order.
        Map<Integer, OilPriceListResponse.OilPriceData> prices = mOilListAdapter.getPriceValues();
        // Nothing is sent, and no message is shown, when no list has loaded or when the adapter
        // reports no values.
        if (oilPriceListResponse == null || prices.isEmpty()) {
            return;
        }
        OilPriceSetRequest.OilPriceValue[] values = new OilPriceSetRequest.OilPriceValue[prices.size()];
        for (int i = 0; i < values.length; i++) {
            // Each entry is reduced to its dictionary id and price value. For example, three
            // entries keyed 0, 1 and 2 give a three-element array in that same order.
            values[i] = new OilPriceSetRequest.OilPriceValue(prices.get(i).dictionaryId, prices.get(i).oilPricesValue);
        }
        DialogUtils.showWaitingDialog(this);
        // The dialog opened above is closed by OilChargeSelectActivity$2 on both success and
        // error.
        oilDetectionRequest.setOilPrice(null, new OilPriceSetRequest(values), new OilChargeSelectActivity$2(this));
    }

}
