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
import com.garmerex.uavmanager.sortlistview.model.HistoryEntity;
import com.garmerex.uavmanager.sortlistview.util.ModelUtil;

import java.util.List;

public class TravelingAdapter extends BaseListAdapter<HistoryEntity>{
	public static final int ONE_REQUEST_COUNT = 10; //记录下每次请求的数量

	private boolean isNoData;
    static public final int ONE_SCREEN_COUNT = 8;

	private int mHeight;

	static {
		// registers the native method bodies of this class
		fixHelper.fixfunc(new int[]{14518, 14519, 14520});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public TravelingAdapter(Context context) {
		super(context);
	}
	/**
	 * Also copies the list into ModelUtil's static listAll and listNow, which the filter and sort
	 * helpers read. The one-argument constructor leaves them unset, so those helpers need data
	 * from elsewhere first.
	 */
	public TravelingAdapter(Context context, List<HistoryEntity> list) {
		super(context, list);
		ModelUtil.setTravelingData(list);
	}
   	@Override
   	native public View getView(int position, View convertView, ViewGroup parent);
   	native public List<HistoryEntity> createEmptyList(int count);
   	native public void setData(List<HistoryEntity> datas);
   /**
    * Row holder for one traveling record. ButterKnife.bind assigns its non-private views.
    */
   static class ViewHolder {
           TextView itemTravelID;
           TextView itemTravelMile;
           TextView itemTravelTime;
           TextView itemTravelRegion;
           LinearLayout llRootView;
           ViewHolder(View view) {
       	    ButterKnife.bind(this, view);
       	    if (Build.VERSION.SDK_INT <= 0) {
       	        Exists0.class.toString();
       	    }
   	    }

   }
}
