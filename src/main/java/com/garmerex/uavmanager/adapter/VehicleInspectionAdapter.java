/*
 * Lists vehicle inspection results in a RecyclerView, one vehicle_inspection_list_item per entry
 * of result.datas. Each row shows a part name and, from the part's status, a result text with an
 * icon and a text color. Two icons are loaded once in the constructor and shared by every row.
 * setResult replaces the result object and redraws; a null result or datas list gives no rows.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.response.VehicleInspectionResponse;

/**
 * des    :车辆检测结构列表适配器
 */
public class VehicleInspectionAdapter extends RecyclerView.Adapter {

    private Context context;
    private VehicleInspectionResponse.Result result;

    private LayoutInflater layoutInflater;
    /**
     * Each instance is set on many rows at once; setBounds on it is repeated per bind with the
     * same size, so all rows draw it alike.
     */
    private Drawable mPartNormalDrawable;
    private Drawable mPartFaultDrawable;

    static {
        fixHelper.fixfunc(new int[]{14671, 14672, 14673, 14674, 14675, 14676, 14677});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public VehicleInspectionAdapter(Context context, VehicleInspectionResponse.Result
            result) {
        this.context = context;
        this.result = result;

        this.layoutInflater = LayoutInflater.from(context);

        // Needs context, so it runs after the field is set.
        initDrawable();
    }

    private void initDrawable() {
        mPartNormalDrawable = context.getResources().getDrawable(R.mipmap.inspection_normal);
        mPartFaultDrawable = context.getResources().getDrawable(R.mipmap.inspection_abnormal);
    }

    public void setResult(VehicleInspectionResponse.Result result) {
        this.result = result;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int
    viewType) {
        return newViewHolder(parent, viewType);
    }

    public VehicleInspectionHolderView newViewHolder(final ViewGroup parent, final int
            viewType) {
        // Inflated with parent for layout parameters but not attached; the RecyclerView attaches
        // it.
        View v = layoutInflater.inflate(R.layout.vehicle_inspection_list_item, parent, false);
        return new VehicleInspectionHolderView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int
            position) {
        // This adapter only creates VehicleInspectionHolderView rows, so the cast holds.
        onBindViewHolder((VehicleInspectionHolderView) viewHolder, position);
    }

    public void onBindViewHolder(VehicleInspectionHolderView holder, int position) {
        // position is below datas.size() as getItemCount reports, so get does not run past the
        // list.
        VehicleInspectionResponse.Result.Datas data = result.datas.get(position);

        holder.vehiclePartName.setText(data.name);

        // "0" means the part is normal and "1" means faulty. Any other value, null included,
        // shows no result, so a reused holder does not keep the row it showed before.
        if ("0".equals(data.status)) {
            // 车辆部件正常
            holder.vehicleResult.setText("正常");

            // setCompoundDrawables needs bounds, so they are set to the drawable's minimum size
            // before it is attached.
            mPartNormalDrawable.setBounds(0, 0, mPartNormalDrawable.getMinimumWidth(),
                    mPartNormalDrawable.getMinimumHeight());
            holder.vehicleResult.setCompoundDrawables(mPartNormalDrawable, null, null, null);

            // The normal and fault branches each set their own color, so switching a reused row
            // between them changes it.
            holder.vehicleResult.setTextColor(context.getResources().getColor(R.color.a_vehicle_part_normal));

        } else if ("1".equals(data.status)) {
            // 车辆部件故障
            holder.vehicleResult.setText("异常");

            mPartFaultDrawable.setBounds(0, 0, mPartFaultDrawable.getMinimumWidth(),
                    mPartFaultDrawable.getMinimumHeight());
            holder.vehicleResult.setCompoundDrawables(mPartFaultDrawable, null, null, null);

            holder.vehicleResult.setTextColor(context.getResources().getColor(R.color.c_vehicle_part_fault));
        } else {
            holder.vehicleResult.setText("");
            // Passing null for all four sides removes any icon a reused holder still shows.
            holder.vehicleResult.setCompoundDrawables(null, null, null, null);
        }

    }

    @Override
    public int getItemCount() {
        // Both null checks give zero, so onBindViewHolder is not called on a missing list.
        return result == null || result.datas == null ? 0 : result.datas.size();
    }

    public class VehicleInspectionHolderView extends RecyclerView.ViewHolder {

        TextView vehiclePartName;
        TextView vehicleResult;

        public VehicleInspectionHolderView(View itemView) {
            super(itemView);
            vehiclePartName = (TextView) itemView.findViewById(R.id.vehicle_part_name_tv);
            vehicleResult = (TextView) itemView.findViewById(R.id.vehicle_part_result_tv);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
