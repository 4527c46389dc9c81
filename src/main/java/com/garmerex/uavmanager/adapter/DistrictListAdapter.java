/*
 * Lists the regions of a DistrictResponse.RegionList in a RecyclerView, one district_list_item row
 * per element of its regions array, each showing tRegionName. The framework callbacks go to typed
 * overloads that inflate and fill a DistrictViewHolder. Binding installs a DistrictListAdapter$1
 * so that row clicks reach the OnItemClickListener given to setListener. setRegionList swaps the
 * data and refreshes the list.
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
import com.garmerex.uavmanager.business.http.model.response.DistrictResponse;

public class DistrictListAdapter extends RecyclerView.Adapter{

    private Context context;
    private DistrictResponse.RegionList regionList;
    private LayoutInflater layoutInflater;
    private OnItemClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{15710, 15711, 15712, 15713, 15714, 15715, 15716});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets DistrictListAdapter$1 read the private listener field. The value is null until
     * setListener runs.
     */
    static OnItemClickListener access$000(DistrictListAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Reports the clicked row view and its index into regions.
     */
    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }
    public DistrictListAdapter(Context context, DistrictResponse.RegionList regionList){
        super();
        this.regionList = regionList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public DistrictViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new DistrictViewHolder(layoutInflater.inflate(R.layout.district_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid since newViewHolder only returns DistrictViewHolder.
        onBindViewHolder((DistrictViewHolder) holder, position);
    }

    public void onBindViewHolder(DistrictViewHolder holder, int position) {
        // position is used as an array index and stays below regions.length, the value that
        // getItemCount reports.
        holder.districtName.setText(regionList.regions[position].tRegionName);
        // A new listener on every bind replaces the previous one on a recycled row, so the
        // reported position matches the region shown.
        holder.itemView.setOnClickListener(new DistrictListAdapter$1(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // A null region list or a null regions array gives zero rows.
        return regionList == null || regionList.regions == null ? 0 : regionList.regions.length;
    }

    public void setRegionList(DistrictResponse.RegionList regionList) {
        this.regionList = regionList;
        // Redraws all rows from the new region list. A null list shows nothing.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class DistrictViewHolder extends RecyclerView.ViewHolder{

        TextView districtName;
        public DistrictViewHolder(View itemView) {
            super(itemView);
            districtName = (TextView)itemView.findViewById(R.id.district_name);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
