/*
 * Lists the plate strings from a string-array resource in a vertical RecyclerView and passes the
 * tapped string to a SelectResultListener, then closes. The inner adapter reads the dialog's
 * listener field directly, so a listener set after show still takes effect for later taps.
 * initView runs first and builds the adapter before the array is read. initData then loads the
 * array and passes it in through setData.
 */
package com.garmerex.uavmanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garmerex.uavmanager.R;

// 选择车牌号
public class VehicleNumberSelectDialog extends Dialog {

    private RecyclerView mVehicleNumberList;
    private VehicleNumberAdapter mAdapter;

    private Context mContext;

    private SelectResultListener listener;

    /**
     * Filled from resources in initData. After setData, the adapter holds this same array
     * reference.
     */
    private String[] vehicleData;

    public VehicleNumberSelectDialog(Context context) {
        super(context, R.style.BackgroundTransparentDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_vehicle_number);
        this.setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    private void initView(){
        mVehicleNumberList = findViewById(R.id.vehicle_number_container);
        mAdapter = new VehicleNumberAdapter(vehicleData,mContext);
        mVehicleNumberList.setAdapter(mAdapter);
        mVehicleNumberList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData(){
        vehicleData = mContext.getResources().getStringArray(R.array.base_vehicle_type);
        // An empty resource array shows a toast and skips setData.
        if(vehicleData == null || vehicleData.length == 0){
            Toast.makeText(mContext, "请求车牌号失败", Toast.LENGTH_SHORT).show();
            return;
        }
        mAdapter.setData(vehicleData);
    }


    public void setListener(SelectResultListener listener) {
        this.listener = listener;
    }

    public interface SelectResultListener{
        void onResult(String vehicleNumber);
    }

    /**
     * A non-static inner class, so its click handler can reach the dialog's listener and call
     * dismiss on the dialog.
     */
    public class VehicleNumberAdapter extends RecyclerView.Adapter<VehicleNumberAdapter.VehicleNumberViewHolder>{

        private LayoutInflater inflater;

        private String[] data;

        private Context context;

        public VehicleNumberAdapter(String[] data,Context context){
            this.data = data;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public VehicleNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.vehicle_number_item, parent, false);
            VehicleNumberViewHolder holder = new VehicleNumberViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(VehicleNumberViewHolder holder, final int position) {
            holder.textView.setText(data[position]);
            // A new click listener is set on each bind and replaces the one from the row's earlier
            // position, so a recycled row reports its current item.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The report and the dismiss both happen only when a listener is set. Without
                    // one, a tap leaves the dialog open.
                    if(listener != null){
                        listener.onResult(data[position]);
                        VehicleNumberSelectDialog.this.dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.length;
        }

        /**
         * Replaces the whole array and redraws every row, and getItemCount then reads the new
         * length.
         */
        public void setData(String[] data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public class VehicleNumberViewHolder extends RecyclerView.ViewHolder{

            TextView textView;

            public VehicleNumberViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.vehicle_number_tv);
            }
        }
    }
}
