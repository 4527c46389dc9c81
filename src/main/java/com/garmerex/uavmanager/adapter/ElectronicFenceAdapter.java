/*
 * Shows the electric fences of an ElectricFencesResponse.FenceList in a RecyclerView. Each row
 * shows a fence's title, area and reminder condition, plus an on/off toggle and a delete control.
 * onBindViewHolder fills the row from electricFences[position] and installs three listeners:
 * ElectronicFenceAdapter$1 for the row, $2 for the toggle and $3 for delete. All three report the
 * position to the single OnClickListener given to setListener. That listener must be set before
 * any row is touched, since none of the three checks it for null. setFenceData replaces the list
 * and redraws it.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;

public class ElectronicFenceAdapter extends RecyclerView.Adapter{

    private LayoutInflater inflater;
    private ElectricFencesResponse.FenceList fenceList;
    private Context context;
    private OnClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{15253, 15254, 15255, 15256, 15257, 15258, 15259});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor through which the three per-row listener classes reach the private listener
     * field.
     */
    static OnClickListener access$000(ElectronicFenceAdapter adapter) {
        return adapter.listener;
    }

    public ElectronicFenceAdapter(Context context, ElectricFencesResponse.FenceList fenceList){
        super();
        this.fenceList = fenceList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public ElectronicFenceViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView can attach the row.
        return new ElectronicFenceViewHolder(inflater.inflate(R.layout.electronic_fence_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from newViewHolder, so the cast holds.
        onBindViewHolder((ElectronicFenceViewHolder) holder, position);
    }

    public void onBindViewHolder(ElectronicFenceViewHolder holder, int position) {
        // position indexes electricFences directly and stays below the length that getItemCount
        // reports.
        ElectricFencesResponse.FenceList.FenceData fence = fenceList.electricFences[position];
        holder.fenceName.setText(fence.fenceTitle);
        holder.fenceDistrict.setText(fence.area);
        // Only the string "1" selects the leave text. Any other value, including null, shows the
        // enter text.
        holder.fenceCondition.setText("1".equals(fence.reminderCondition)
                ? R.string.fence_condition_leave : R.string.fence_condition_enter);
        // 先去掉旧的监听，回收的行设置开关状态时不会触发
        holder.fenceSwitch.setOnCheckedChangeListener(null);
        // The toggle is checked only for "1"; any other value, including null, leaves it off.
        holder.fenceSwitch.setChecked("1".equals(fence.startUpSwitch));
        holder.itemView.setOnClickListener(new ElectronicFenceAdapter$1(this, holder, position));
        // Attached after setChecked, so the listener reports only changes that happen after this
        // row is bound.
        holder.fenceSwitch.setOnCheckedChangeListener(new ElectronicFenceAdapter$2(this, holder, position));
        // The delete control gets its own listener, reporting the same position through
        // onClickView.
        holder.deleteFence.setOnClickListener(new ElectronicFenceAdapter$3(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // A null fence list or a null electricFences array yields zero rows.
        return fenceList == null || fenceList.electricFences == null ? 0 : fenceList.electricFences.length;
    }

    public void setFenceData(ElectricFencesResponse.FenceList fenceList) {
        this.fenceList = fenceList;
        // Redraws every row from the new fence list. Passing null shows no rows.
        notifyDataSetChanged();
    }

    public class ElectronicFenceViewHolder extends RecyclerView.ViewHolder{
        TextView deleteFence;
        TextView fenceName;
        TextView fenceDistrict;
        ToggleButton fenceSwitch;
        TextView fenceCondition;
        public ElectronicFenceViewHolder(View itemView) {
            super(itemView);
            fenceName = (TextView) itemView.findViewById(R.id.fence_name);
            fenceDistrict = (TextView) itemView.findViewById(R.id.fence_district);
            fenceCondition = (TextView)itemView.findViewById(R.id.fence_condition);
            deleteFence = (TextView) itemView.findViewById(R.id.btn_delete_fence);
            fenceSwitch = (ToggleButton) itemView.findViewById(R.id.fence_switch);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }


    }
    /**
     * One callback per row control: onItemClick for the row, onClickView for the delete control,
     * and onChecked for the toggle with its new state. Each receives the row's bind-time position.
     */
    public interface OnClickListener{
        void onItemClick(View view, int position);
        void onClickView(View view, int position);
        void onChecked(View view, int position, boolean isChecked);
    }

    public void setListener(OnClickListener listener) {
        // Must be set before the user can touch a row, because the per-row listeners call it
        // without checking for null.
        this.listener = listener;
    }

}
