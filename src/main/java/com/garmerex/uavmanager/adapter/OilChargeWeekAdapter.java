/*
 * Lists the week labels of OilTendencyValue items in a RecyclerView, one oil_charge_week_item row
 * each. The adapter keeps its own ArrayList. The constructor copies the caller's list, and setData
 * empties and refills that same list before redrawing every row. As a result, getItemCount and
 * binding read only the adapter's copy.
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

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.model.entity.OilTendencyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * des    :油量充值日期列表
 */
public class OilChargeWeekAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Never reassigned after the constructor; only its contents change.
     */
    private List<OilTendencyValue> mData;
    private LayoutInflater layoutInflater;

    static {
        fixHelper.fixfunc(new int[]{15872, 15873, 15874, 15875, 15876, 15877});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The adapter keeps its own copy of the list, so setData leaves the caller's list as it is.
     * It must be non-null.
     */
    public OilChargeWeekAdapter(Context context, List<OilTendencyValue> mData) {
        this.context = context;
        this.mData = new ArrayList<>(mData);
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clearing first means null or empty input leaves no rows instead of stale ones.
     */
    public void setData(List<OilTendencyValue> data) {
        mData.clear();
        if (null != data && data.size() > 0) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int
    viewType) {
        return newViewHolder(parent, viewType);
    }

    public OilOilChargeViewHolder newViewHolder(final ViewGroup parent, final int
            viewType) {
        // Inflated with parent but not attached, so the row gets the RecyclerView's layout
        // parameters.
        View v = layoutInflater.inflate(R.layout.oil_charge_week_item, parent, false);
        return new OilOilChargeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int
            position) {
        // The cast holds because this adapter creates only OilOilChargeViewHolder rows.
        onBindViewHolder((OilOilChargeViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(final OilOilChargeViewHolder holder, final int position) {
        // position runs from 0 to size minus one, as getItemCount reports, so get stays inside the
        // list.
        OilTendencyValue data = mData.get(position);
        holder.mOilChargeWeek.setText(data.getWeek());
    }

    @Override
    public int getItemCount() {
        // mData is set in the constructor, so this returns its size; an empty list gives no rows.
        return mData == null ? 0 : mData.size();
    }

    public class OilOilChargeViewHolder extends RecyclerView.ViewHolder {

        TextView mOilChargeWeek;

        public OilOilChargeViewHolder(View itemView) {
            super(itemView);
            mOilChargeWeek = (TextView) itemView.findViewById(R.id.oil_charge_week_tv);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
