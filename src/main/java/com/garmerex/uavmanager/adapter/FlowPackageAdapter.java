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
import com.garmerex.uavmanager.model.entity.FlowPackageData;

import java.util.List;

/**
 * List adapter over FlowPackageData entries. The list is held by reference, not copied; the
 * inflater is built once, so the context must be non-null.
 */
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
        layoutInflater = LayoutInflater.from(context);
    }

    public native void setData(List<FlowPackageData> data);

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Private view cache with name and price text and a container layout. Its constructor is
     * private, so only FlowPackageAdapter code can create one, and all fields start null.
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
