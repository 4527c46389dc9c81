/*
 * Fills the left column of a two-level filter menu with category rows. Each row shows the entity's
 * type text, and its background tint marks the selected row. Callers change the choice through
 * setSelectedEntity, which rewrites the selected flags on the adapter's data and requests a
 * redraw. getView then repaints every row from those flags.
 */
package com.garmerex.uavmanager.sortlistview.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.garmerex.uavmanager.sortlistview.model.FilterTwoEntity;

import java.util.List;
import com.garmerex.uavmanager.R;
import android.graphics.Color;

public class FilterLeftAdapter extends BaseListAdapter<FilterTwoEntity>{
   static {
       // registers the native method bodies of this class
       fixHelper.fixfunc(new int[]{15378, 15379});
       if (Build.VERSION.SDK_INT <= 0) {
           Exists0.class.toString();
       }
   }
   public FilterLeftAdapter(Context context) {
       super(context);
   }
   public FilterLeftAdapter(Context context, List<FilterTwoEntity> list) {
       super(context, list);
   }
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
       // A recycled view already carries its holder as the tag, so each row view is inflated and
       // bound only once.
       ViewHolder holder;
       if (convertView == null) {
           convertView = mInflater.inflate(R.layout.filter_left_item, parent, false);
           holder = new ViewHolder(convertView);
           convertView.setTag(holder);
       } else {
           holder = (ViewHolder) convertView.getTag();
       }
       FilterTwoEntity entity = getItem(position);
       holder.tvTitle.setText(entity.getType());
       // 标出当前选中项
       holder.llRootView.setBackgroundColor(entity.isSelected() ? mContext.getResources().getColor(R.color.page_bg) : Color.WHITE);
       return convertView;
   }
   public void setSelectedEntity(FilterTwoEntity entity) {
       // Selection compares references, not equality, so only the exact object passed in is
       // marked. Passing null, or an object that is not in the data, leaves every row unselected.
       for (FilterTwoEntity item : mData) {
           item.setSelected(item == entity);
       }
       notifyDataSetChanged();
   }
   static class ViewHolder {
           TextView tvTitle;
           LinearLayout llRootView;
           ViewHolder(View view) {
       	    ButterKnife.bind(this, view);
       	    if (Build.VERSION.SDK_INT <= 0) {
       	        Exists0.class.toString();
       	    }
   	    }

   }
}
