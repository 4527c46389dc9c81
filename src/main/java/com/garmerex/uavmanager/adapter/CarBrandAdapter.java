/*
 * Supplies an AdapterView with car brand rows grouped under letter headers. getView reuses
 * convertView, caching the row's three views in a Holder stored as the view's tag. It then sets
 * the brand name and letter, and compares the item with the one before it to decide whether this
 * row starts a new letter group. Because only neighbouring items are compared, a group stays
 * together only if the list is sorted by letter.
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

public class CarBrandAdapter extends BaseAdapter {
    private Context context;
    private List<CarInfo> data;

    static {
        fixHelper.fixfunc(new int[]{14305, 14306, 14307, 14308, 14309});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CarBrandAdapter(Context context, List<CarInfo> data){
        this.context = context;
        this.data = data;
    }
    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are not called for it.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow the list order rather than the brand.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.car_brand_list_item, parent, false);
            holder = new Holder();
            holder.carBranchTV = convertView.findViewById(R.id.car_branch_tv);
            holder.carBrandCharacterTV = convertView.findViewById(R.id.car_brand_character_tv);
            holder.mCarBranchLine = convertView.findViewById(R.id.car_branch_line);
            // Keeping the Holder in the view's tag lets a recycled view skip the three lookups, as
            // the else branch does.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        CarInfo carInfo = data.get(position);
        holder.carBranchTV.setText(carInfo.getName());
        holder.carBrandCharacterTV.setText(carInfo.getCharacter());
        // 每个字母的第一个品牌上方显示字母, 同一字母内的品牌之间显示分隔线
        boolean first = position == 0 || !carInfo.getCharacter().equals(data.get(position - 1).getCharacter());
        // Both visibilities are set on every call because a recycled view may come from a row in
        // the opposite state. For letters A, A, B, rows 0 and 2 show their letter and hide the
        // line, and row 1 hides the letter and shows the line.
        holder.carBrandCharacterTV.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.mCarBranchLine.setVisibility(first ? View.GONE : View.VISIBLE);
        return convertView;
    }

    class Holder{
        TextView carBranchTV;
        TextView carBrandCharacterTV;
        View mCarBranchLine;

        Holder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    public void setData(List<CarInfo> data) {
        this.data = data;
        // Replaces the list reference and asks the attached view to redraw all rows.
        notifyDataSetChanged();
    }
}
