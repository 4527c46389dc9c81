/*
 * Renders each RegionEntity as a row showing its name, code and address. Recycled row views are
 * reused through a ButterKnife-bound holder kept in the view's tag. Rows come from the constructor
 * or from setData, which swaps the backing list and redraws.
 */
package com.garmerex.uavmanager.activity.region;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.region.model.RegionEntity;
import com.garmerex.uavmanager.sortlistview.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SwipListAdapter extends BaseListAdapter<RegionEntity> {
    private int mHeight;
    private boolean isNoData;

    public SwipListAdapter(Context context)
    {
        super(context);
    }

    public SwipListAdapter(Context context, List<RegionEntity> beans)
    {
        super(context, beans);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            // Passing parent with false gives the row the parent's layout parameters without
            // attaching it; the list view attaches the row itself.
            convertView = mInflater.inflate(R.layout.adapter_region, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // position must be below the size of mData, the list last given to the adapter.
        RegionEntity regionEntity = mData.get(position);
        holder.itemRegionName.setText(regionEntity.getAzureRegionSetName());
        holder.itemRegionId.setText(regionEntity.getRegionSetCode());
        holder.itemRegionAddress.setText(regionEntity.getAddress());
        holder.regionRootView.setMinimumHeight(mHeight);
        return convertView;
    }

    /**
     * Builds count blank entities, so 3 gives three empty rows; a count of zero or less gives an
     * empty list.
     */
    public List<RegionEntity> createEmptyList(int count){
        List<RegionEntity> notData = new ArrayList<RegionEntity>();
        for (int i = 0; i < count; i++){
            notData.add(new RegionEntity());
        }
        return notData;
    }

    static class ViewHolder{
        @BindView(R.id.item_region_name)
        TextView itemRegionName;

        @BindView(R.id.item_region_id)
        TextView itemRegionId;

        @BindView(R.id.item_region_address)
        TextView itemRegionAddress;

        @BindView(R.id.region_root_view)
        LinearLayout regionRootView;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the given list itself rather than a copy, so later edits to that list appear at the
     * next refresh.
     */
    public void setData(List<RegionEntity> list){
        mData=list;
        notifyDataSetChanged();
    }
}
