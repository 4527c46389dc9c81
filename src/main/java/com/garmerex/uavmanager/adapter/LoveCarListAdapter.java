/*
 * Shows a list of cars from a LoveCarListResponse.CarList in a RecyclerView, one
 * love_car_list_item row per entry of its cars array. Each bind fills the type, name and id texts.
 * It picks a marker icon from current_user and a status text and icon from isOnline. It also
 * attaches three click handlers that pass the row position and the clicked view to the
 * OnItemListener given through setListener. setData swaps the whole data object and redraws every
 * row.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;

public class LoveCarListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LoveCarListResponse.CarList mData;
    private LayoutInflater inflater;
    /**
     * May stay null; the click handlers check it on each click and then do nothing.
     */
    private OnItemListener listener;

    /**
     * Loaded once in the constructor and shared by every row, so binding does not load these two
     * icons again.
     */
    private Drawable mAlreadyDrawDrawable;
    private Drawable mNotDrawDrawable;

    static {
        fixHelper.fixfunc(new int[]{15338, 15339, 15340, 15341, 15342, 15343, 15344, 15345});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessor used by the click listener classes; referenced by name from their patched bodies.
    static OnItemListener access$000(LoveCarListAdapter adapter) {
        return adapter.listener;
    }

    public LoveCarListAdapter(Context mContext, LoveCarListResponse.CarList mData) {
        this.mContext = mContext;
        this.mData = mData;

        this.inflater = LayoutInflater.from(mContext);

        initDrawable();
    }

    private void initDrawable() {
        mNotDrawDrawable = mContext.getResources().getDrawable(R.mipmap.vehicle_not_draw_icon);
        mAlreadyDrawDrawable = mContext.getResources().getDrawable(R.mipmap.vehicle_already_draw_icon);
    }

    /**
     * The new object replaces the old one as a whole; notifyDataSetChanged rebinds every visible
     * row from it.
     */
    public void setData(LoveCarListResponse.CarList data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return newViewHolder(parent, viewType);
    }

    public LoveCarListAdapter.LoveCarListViewHolder newViewHolder(final ViewGroup parent, final int viewType) {
        // Passing parent with false gives the row the RecyclerView's layout parameters without
        // attaching it here; the RecyclerView attaches it itself.
        View v = inflater.inflate(R.layout.love_car_list_item, parent, false);
        return new LoveCarListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        onBindViewHolder((LoveCarListViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(final LoveCarListViewHolder holder, final int position) {
        holder.mPlateNumberTV.setText(mData.cars[position].name);
        LoveCarListResponse.CarList.CarData carData = mData.cars[position];

        (holder.itemView).setOnClickListener(new LoveCarListAdapter$1(this, position, holder));
        // New handlers replace the ones left from a row this holder showed before, so each click
        // reports the position bound last. Both text handlers call onClickChildView, so the
        // listener tells them apart by the view it receives.
        holder.mDeviceBindStatusTV.setOnClickListener(new LoveCarListAdapter$2(this, position, holder));
        holder.mCurrentVehicleStatusTV.setOnClickListener(new LoveCarListAdapter$3(this, position, holder));

        holder.mVehicleBranchTV.setText(mData.cars[position].type);
        holder.mDeviceNumberTV.setText(mData.cars[position].id);

        // 当前无人机的名称后显示选中图标
        Drawable currentDrawable = TextUtils.isEmpty(carData.current_user) ? mNotDrawDrawable : mAlreadyDrawDrawable;
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
        // minimum size first.
        currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
        holder.mPlateNumberTV.setCompoundDrawables(null, null, currentDrawable, null);

        // Online rows show car_current_status_text, offline rows car_offline_status_text.
        if ("1".equals(carData.isOnline)) {
            // A null isOnline, or any value other than "1", lands in the offline branch below
            // without throwing.
            holder.mCurrentVehicleStatusTV.setText(mContext.getResources().getString(R.string.car_current_status_text));

            // These status icons are loaded anew on every bind, unlike the two shared marker
            // icons.
            Drawable runningDrawable = mContext.getResources().getDrawable(R.mipmap.running);

            runningDrawable.setBounds(0, 0, runningDrawable.getMinimumWidth(),
                    runningDrawable.getMinimumHeight());

            holder.mCurrentVehicleStatusTV.setCompoundDrawables(runningDrawable, null, null, null);
        } else {
            holder.mCurrentVehicleStatusTV.setText(mContext.getResources().getString(R.string.car_offline_status_text));

            Drawable offlineDrawable = mContext.getResources().getDrawable(R.mipmap.offline);

            offlineDrawable.setBounds(0, 0, offlineDrawable.getMinimumWidth(),
                    offlineDrawable.getMinimumHeight());

            holder.mCurrentVehicleStatusTV.setCompoundDrawables(offlineDrawable, null, null, null);
        }

    }

    @Override
    public int getItemCount() {
        // A null cars array counts as no rows.
        return mData.cars == null ? 0 : mData.cars.length;
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }


    /**
     * Implemented by the screen: onClickItem gets whole-row clicks and onClickChildView gets
     * clicks on the two status texts; both receive the position as it was bound.
     */
    public interface OnItemListener {
        void onClickChildView(int position, View view);

        void onClickItem(int position, View view);
    }

    /**
     * Looks up the five text views once per inflated row, so binding only sets their content.
     */
    public class LoveCarListViewHolder extends RecyclerView.ViewHolder {

        TextView mVehicleBranchTV;
        TextView mPlateNumberTV;
        TextView mDeviceNumberTV;
        TextView mDeviceBindStatusTV;
        TextView mCurrentVehicleStatusTV;

        public LoveCarListViewHolder(View itemView) {
            super(itemView);
            mVehicleBranchTV = (TextView) itemView.findViewById(R.id.vehicle_branch_tv);

            mPlateNumberTV = (TextView) itemView.findViewById(R.id.vehicle_plate_number_tv);

            mDeviceNumberTV = (TextView) itemView.findViewById(R.id.device_imei_number_tv);

            mDeviceBindStatusTV = (TextView) itemView.findViewById(R.id.device_bind_status_tv);

            mCurrentVehicleStatusTV = (TextView) itemView.findViewById(R.id.current_vehicle_status_tv);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
