package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;
import java.util.Map;

/**
 * List adapter whose rows are string-to-string maps. The list is held by reference, so edits the
 * caller makes to it show through.
 */
public class CarTypeAdapter extends BaseAdapter{
    private Context context;
    private List<Map<String, String>> data;

    static {
        fixHelper.fixfunc(new int[]{14382, 14383, 14384, 14385, 14386});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CarTypeAdapter(Context context, List<Map<String, String>> data){
        this.context = context;
        this.data = data;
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
     * View cache for one row with two text views. Both fields stay null until assigned, since the
     * constructor sets neither.
     */
    class Holder{
        TextView mCatTypeTV;
        TextView mCarBranchCharacterTv;

        Holder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    public native void setData(List<Map<String, String>> data);
}
