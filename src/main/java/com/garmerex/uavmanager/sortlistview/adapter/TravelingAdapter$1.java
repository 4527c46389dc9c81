/*
 * Click handler for a real history row. It keeps the row's uav id and record id, and on click
 * posts a detail request for that record id on the default EventBus, leaving the lookup to
 * whichever subscriber handles RequestNetwork.
 */
package com.garmerex.uavmanager.sortlistview.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.model.entity.RequestNetwork;
import org.greenrobot.eventbus.EventBus;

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
   public void onClick(View v) {
       // 由历史页按记录号查询详情
       EventBus.getDefault().post(new RequestNetwork(true, RequestNetwork.GET_HISTORY_DETAIL, _id));
   }
}
