/*
 * Shows cars as a list for choosing devices, one pay_device_select_item per CarData. Each row has
 * type, name and id texts and a check or uncheck icon taken from isSelect. The adapter works on
 * the list object passed to its constructor: setData and clear change that same list in place and
 * redraw, so the caller sees those changes too. Positions serve as item ids.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;

import java.util.List;

/**
 * des    :缴费选择设备列表适配器
 */
public class PayDeviceSelectAdapter extends BaseAdapter {
    private Context context;
    private List<LoveCarListResponse.CarList.CarData> mData;

    private LayoutInflater layoutInflater;

    static {
        fixHelper.fixfunc(new int[]{15964, 15965, 15966, 15967, 15968});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PayDeviceSelectAdapter(Context context, List<LoveCarListResponse.CarList.CarData> mData) {
        this.context = context;
        // Held by reference, not copied; it must be non-null, since getCount and setData use it
        // directly.
        this.mData = mData;

        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The list from the constructor is emptied and filled with the entries of data, which must be
     * non-null.
     */
    public void setData(List<LoveCarListResponse.CarList.CarData> data) {
        mData.clear();
        mData.addAll(data);

        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DeviceViewHolder holder;
        // A null view means there is no row to reuse. The row is then inflated, and its views are
        // looked up once and stored as the tag. A recycled row gives its holder back through
        // getTag.
        if (null == view) {
            view = layoutInflater.inflate(R.layout.pay_device_select_item, null);

            holder = new DeviceViewHolder();

            holder.branchTV = (TextView) view.findViewById(R.id.pay_vehicle_branch_tv);
            holder.plateNumberTV = (TextView) view.findViewById(R.id.pay_vehicle_plate_number_tv);
            holder.deviceNumberTV = (TextView) view.findViewById(R.id.pay_device_imi_number_tv);
            holder.deviceSelectStatus = (ImageView) view.findViewById(R.id.pay_device_select_status);

            view.setTag(holder);
        } else {
            holder = (DeviceViewHolder) view.getTag();
        }

        LoveCarListResponse.CarList.CarData data = mData.get(i);

        holder.branchTV.setText(data.type);
        holder.plateNumberTV.setText(data.name);
        holder.deviceNumberTV.setText(data.id);

        // The icon is set in both branches, so a recycled row never keeps another car's selection.
        if (data.isSelect()) {
            holder.deviceSelectStatus.setImageResource(R.mipmap.check);
        } else {
            holder.deviceSelectStatus.setImageResource(R.mipmap.uncheck);
        }
        return view;
    }

    private class DeviceViewHolder {

        TextView branchTV;
        TextView plateNumberTV;
        TextView deviceNumberTV;
        ImageView deviceSelectStatus;

        private DeviceViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
