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

/**
 * List adapter over FilterEntity rows. Unlike the other filter adapters, its only constructor
 * takes the list, so there is no empty construction.
 */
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
   native public View getView(int position, View convertView, ViewGroup parent);
   native public void setSelectedEntity(FilterEntity entity);
   /**
    * Row holder. ButterKnife.bind fills its non-private view fields.
    */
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
