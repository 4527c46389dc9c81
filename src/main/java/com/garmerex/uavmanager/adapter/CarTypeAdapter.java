/*
 * Supplies an AdapterView with car type rows, where each item is a string map and the row text is
 * its CarInfo.DICTIONARY_VALUE entry. getView recycles convertView through a Holder stored in the
 * view's tag, and setData swaps the list and refreshes the view.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.model.entity.CarInfo;

import java.util.List;
import java.util.Map;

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
    public int getCount() {
        // A null list gives zero rows, so the view never asks getItem or getView for any.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.car_type_list_item, parent, false);
            holder = new Holder();
            holder.mCatTypeTV = convertView.findViewById(R.id.car_type_tv);
            // The Holder is stored as the tag so that later calls with a recycled convertView go
            // through the else branch without looking the TextView up again.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Map.get returns null when the key is absent, and TextView shows null text as empty.
        holder.mCatTypeTV.setText(data.get(position).get(CarInfo.DICTIONARY_VALUE));
        return convertView;
    }

    class Holder{
        TextView mCatTypeTV;
        TextView mCarBranchCharacterTv;

        Holder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    public void setData(List<Map<String, String>> data) {
        this.data = data;
        // Replaces the list reference and redraws all rows. Passing null leaves the list empty.
        notifyDataSetChanged();
    }
}
