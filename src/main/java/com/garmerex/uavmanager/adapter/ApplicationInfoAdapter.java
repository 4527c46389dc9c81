/*
 * Fills a RecyclerView with ApplicationInfo rows, each showing an application name with its icon
 * drawn above the text. The framework callbacks onCreateViewHolder and onBindViewHolder pass
 * straight to typed overloads, which inflate application_info_item and fill the holder. Binding
 * also attaches an ApplicationInfoAdapter$1, which sends row clicks to the OnItemListener given to
 * setListener. The list is held by reference and is replaced whole by setData.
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
import com.garmerex.uavmanager.model.entity.ApplicationInfo;

import java.util.List;

public class ApplicationInfoAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<ApplicationInfo> mData;
    private LayoutInflater layoutInflater;
    private OnItemListener listener;

    static {
        fixHelper.fixfunc(new int[]{15070, 15071, 15072, 15073, 15074, 15075, 15076});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor that lets ApplicationInfoAdapter$1, a separate class, read the private
     * listener field. It returns null until setListener has been called.
     */
    static OnItemListener access$000(ApplicationInfoAdapter adapter) {
        return adapter.listener;
    }

    public ApplicationInfoAdapter(Context context, List<ApplicationInfo> mDatas){
        this.context = context;
        this.mData = mDatas;
        // The inflater is built once from the constructor's context and reused for every row.
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public ApplicationInfoViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params suited to the
        // RecyclerView without adding the row to it; RecyclerView adds the row itself.
        return new ApplicationInfoViewHolder(layoutInflater.inflate(R.layout.application_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ApplicationInfoViewHolder
        // instances.
        onBindViewHolder((ApplicationInfoViewHolder) holder, position);
    }

    public void onBindViewHolder(ApplicationInfoViewHolder holder, int position) {
        ApplicationInfo info = mData.get(position);
        holder.mApplicationInfo.setText(info.applicationName);
        // The drawable id goes in the top slot (the second argument), so the icon sits above the
        // name; the zeros leave the other three sides empty.
        holder.mApplicationInfo.setCompoundDrawablesWithIntrinsicBounds(0, info.applicationDrawableRes, 0, 0);
        // Each bind creates a new click listener that replaces the one left from the row's
        // previous binding, so a recycled row reports the position it now shows.
        holder.itemView.setOnClickListener(new ApplicationInfoAdapter$1(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives, and
        // onBindViewHolder is not called for it.
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemListener{
        void onItemClick(View v, int position);
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    public void setData(List<ApplicationInfo> data) {
        this.mData = data;
        // Makes every visible row bind again against the new list. setData(null) shows an empty
        // list through getItemCount.
        notifyDataSetChanged();
    }

    public class ApplicationInfoViewHolder extends RecyclerView.ViewHolder{

        TextView mApplicationInfo;
        public ApplicationInfoViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, so binding does not need findViewById
            // again.
            mApplicationInfo = (TextView)itemView.findViewById(R.id.application_name);
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
