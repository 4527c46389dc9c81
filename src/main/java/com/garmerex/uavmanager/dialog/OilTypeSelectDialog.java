/*
 * Shows a dialog that turns each entry of a FuelNumberResponse result array into a tappable row
 * and reports the tapped entry to an OnItemListener before closing. The response comes in through
 * the constructor and the rows are built in onCreate, so the data has to be set before the dialog
 * is first shown. setListener can be called at any time before a tap. An outside touch does not
 * close it.
 */
package com.garmerex.uavmanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.response.FuelNumberResponse;

// 油品类型选择
public class OilTypeSelectDialog extends Dialog implements View.OnClickListener{

    private LinearLayout mOilTypeContainer;

    private Context mContext;

    /**
     * Source of the rows. When it is null, initData returns early and the container keeps whatever
     * children the layout declares.
     */
    private FuelNumberResponse fuelNumberResponse;

    private OnItemListener listener;
    public OilTypeSelectDialog(Context context,FuelNumberResponse fuelNumberResponse) {
        super(context, R.style.BackgroundTransparentDialog);
        this.fuelNumberResponse = fuelNumberResponse;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_oil_type);
        this.setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    private void initView(){
        mOilTypeContainer = findViewById(R.id.oil_type_container);
    }

    private void initData(){
        if(fuelNumberResponse == null){
            return;
        }
        // Clears the layout's own children before adding one row per result entry. With an empty
        // result array the container ends up empty.
        mOilTypeContainer.removeAllViews();
        for(int i = 0;i<fuelNumberResponse.result.length;i++){
            FuelNumberResponse.InsuranceCompanyData itemData = fuelNumberResponse.result[i];
            // The row is inflated with a null parent, so the row root's layout attributes are
            // dropped and the container supplies default layout params when the row is added.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_oil_type_item, null, false);
            TextView textView = itemView.findViewById(R.id.select_oil_type_item_textTV);
            textView.setText(itemData.dictionaryValue);
            // The entry travels on the row as its tag, and onClick reads it back, so no index
            // lookup is needed.
            itemView.setTag(itemData);
            itemView.setOnClickListener(this);
            mOilTypeContainer.addView(itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // The cast holds because only the rows added in initData register this click listener. The
        // listener is optional; the dialog closes after a tap either way.
        FuelNumberResponse.InsuranceCompanyData data = (FuelNumberResponse.InsuranceCompanyData) v.getTag();
        if(listener != null){
            listener.onResult(data);
        }
        this.dismiss();
    }

    public interface OnItemListener{
        void onResult(FuelNumberResponse.InsuranceCompanyData data);
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }
}
