/*
 * Shows OilTendencyValue items as a RecyclerView list; each row is an oil_tendency_item whose
 * single text view carries the item's week label. Rows come from a private ArrayList copied in the
 * constructor. setData clears and refills it in place and then redraws, so the list reference held
 * here does not change.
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
 * des    :油量趋势列表
 */
public class OilTendencyAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own copy of the caller's list; setData changes it in place.
     */
    private Context context;
    /**
     * Only setData changes its contents, and binding reads it by position.
     */
    private List<OilTendencyValue> mData;
    private LayoutInflater layoutInflater;

    static {
        fixHelper.fixfunc(new int[]{14873, 14874, 14875, 14876, 14877, 14878});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The list is copied, so setData leaves the caller's list as it is. It must be non-null.
     */
    public OilTendencyAdapter(Context context, List<OilTendencyValue> mData) {
        this.context = context;
        this.mData = new ArrayList<>(mData);
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clearing first means null or empty input leaves no rows.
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

    public OilTendencyViewHolder newViewHolder(final ViewGroup parent, final int
            viewType) {
        // The row is inflated against parent without attaching it; the RecyclerView adds it when
        // it lays out.
        View v = layoutInflater.inflate(R.layout.oil_tendency_item, parent, false);
        return new OilTendencyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // onCreateViewHolder only makes OilTendencyViewHolder instances, so this cast holds.
        onBindViewHolder((OilTendencyViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(final OilTendencyViewHolder holder, final int position) {
        OilTendencyValue data = mData.get(position);
        // Each bind sets only the week text; the row has no other state that a reused holder could
        // keep.
        holder.mOilTendency.setText(data.getWeek());
    }

    @Override
    public int getItemCount() {
        // Returns the size of the copy, which is zero after setData with null or an empty list.
        return mData == null ? 0 : mData.size();
    }

    public class OilTendencyViewHolder extends RecyclerView.ViewHolder {

        TextView mOilTendency;

        public OilTendencyViewHolder(View itemView) {
            super(itemView);
            // The text view is found once per inflated row and reused on each bind.
            mOilTendency = (TextView) itemView.findViewById(R.id.oil_tendency_tv);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
