/*
 * Supplies an AdapterView with flow package rows, each showing a package name, its price formatted
 * through a string resource, and a selected state. The adapter keeps the list passed to its
 * constructor and changes that same list in place. setData empties it and copies in the new items,
 * and clear just empties it; both then refresh the view. getView reuses convertView through a
 * holder stored in the view's tag.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.model.entity.FlowPackageData;

import java.util.List;

public class FlowPackageAdapter extends BaseAdapter {
    private Context context;
    private List<FlowPackageData> mData;
    private LayoutInflater layoutInflater;

    static {
        fixHelper.fixfunc(new int[]{14802, 14803, 14804, 14805, 14806});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FlowPackageAdapter(Context context, List<FlowPackageData> data) {
        this.context = context;
        this.mData = data;
        // The list must be non-null and mutable, because getCount, setData and clear all use it
        // without a check.
        layoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<FlowPackageData> data) {
        // The items are copied into the existing list. If data is that same list, clear empties it
        // first and nothing is added back, so the result is empty. A null data throws from addAll
        // after the list has already been cleared.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        // The caller's list passed to the constructor is emptied as well, since it is the same
        // object.
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Not null-guarded, unlike the other adapters: the list must exist.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FlowPackageViewHolder holder;
        if (null == convertView) {
            convertView = layoutInflater.inflate(R.layout.flow_package_item, parent, false);
            holder = new FlowPackageViewHolder();
            holder.packageName = convertView.findViewById(R.id.flow_package_name);
            holder.packagePrice = convertView.findViewById(R.id.flow_package_price);
            holder.packageContainer = convertView.findViewById(R.id.flow_package_container);
            // The holder is stored in the tag so that recycled views take the else branch and skip
            // the lookups.
            convertView.setTag(holder);
        } else {
            holder = (FlowPackageViewHolder) convertView.getTag();
        }
        FlowPackageData data = mData.get(position);
        holder.packageName.setText(data.getPackageName());
        // The sell price is substituted into the flow_package_price format string.
        holder.packagePrice.setText(context.getString(R.string.flow_package_price, data.getSellPrice()));
        // The selected package is drawn with the selector's checked colour.
        holder.packageContainer.setSelected(data.isSelect());
        return convertView;
    }

    /**
     * Caches a row's name, price and container views so getView looks them up only when it
     * inflates a new row.
     */
    private class FlowPackageViewHolder {
        TextView packageName;
        TextView packagePrice;
        LinearLayout packageContainer;

        private FlowPackageViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
