package com.garmerex.uavmanager.sortlistview.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for one traveling row. It keeps the adapter and the row's two id strings for use
 * in the native onClick.
 */
class TravelingAdapter$1 implements View.OnClickListener{
   final TravelingAdapter adapter;
   final String id;
   final String _id;
   static {
       // registers the native method bodies of this class
       fixHelper.fixfunc(new int[]{15421, 1});
       if (Build.VERSION.SDK_INT <= 0) {
           Exists0.class.toString();
       }
   }
   TravelingAdapter$1(TravelingAdapter adapter, final String id, final String _id) {
       this.adapter = adapter;
       this.id = id;
       this._id = _id;
   }
   @Override
   native public void onClick(View v);
}
