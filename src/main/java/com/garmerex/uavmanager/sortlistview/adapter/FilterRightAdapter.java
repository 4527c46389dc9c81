/*
 * Renders the right-hand options of the two-level filter menu, a key text per row plus a check
 * image on the selected one. The menu sets the choice with setSelectedEntity, which flags that one
 * object, clears the rest and redraws. Unlike its siblings, the only constructor requires the
 * initial list.
 */
package com.garmerex.uavmanager.sortlistview.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.garmerex.uavmanager.sortlistview.model.FilterEntity;

import java.util.List;
import com.garmerex.uavmanager.R;

public class FilterRightAdapter extends BaseListAdapter<FilterEntity>{
   static {
       // registers the native method bodies of this class
       fixHelper.fixfunc(new int[]{15263, 15264});
       if (Build.VERSION.SDK_INT <= 0) {
           Exists0.class.toString();
       }
   }
   public FilterRightAdapter(Context context, List<FilterEntity> list) {
       super(context, list);
   }
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
       ViewHolder holder;
       // Inflate and bind only for a new view; recycled views bring their holder in the tag.
       if (convertView == null) {
           convertView = mInflater.inflate(R.layout.filter_right_item, parent, false);
           holder = new ViewHolder(convertView);
           convertView.setTag(holder);
       } else {
           holder = (ViewHolder) convertView.getTag();
       }
       FilterEntity entity = getItem(position);
       holder.tvTitle.setText(entity.getKey());
       // 标出当前选中项
       holder.ivImage.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
       return convertView;
   }
   public void setSelectedEntity(FilterEntity entity) {
       // Identity comparison: one exact object becomes selected; null selects nothing.
       for (FilterEntity item : mData) {
           item.setSelected(item == entity);
       }
       notifyDataSetChanged();
   }
   static class ViewHolder {
           TextView tvTitle;
           ImageView ivImage;
           ViewHolder(View view) {
       	    ButterKnife.bind(this, view);
       	    if (Build.VERSION.SDK_INT <= 0) {
       	        Exists0.class.toString();
       	    }
   	    }

   }
}
