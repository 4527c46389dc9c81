/*
 * Shows flight history rows, mixing real records with placeholder rows flagged isNoData. setData
 * decides whether the list is a single "no data" marker, copies it, and pads short lists with
 * blank placeholders. getView draws placeholders as blank or message rows, and real records with
 * formatted fields and a click listener. The list constructor also seeds ModelUtil's shared record
 * lists, which the filter helpers read.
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
import com.garmerex.uavmanager.sortlistview.model.HistoryEntity;
import com.garmerex.uavmanager.sortlistview.util.ModelUtil;

import java.util.List;
import com.garmerex.uavmanager.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TravelingAdapter extends BaseListAdapter<HistoryEntity>{
	public static final int ONE_REQUEST_COUNT = 10; //记录下每次请求的数量

	private boolean isNoData;
    /**
     * Row count treated as one full screen; setData pads shorter lists to it, so 3 records get 5
     * blank rows.
     */
    static public final int ONE_SCREEN_COUNT = 8;

	/**
	 * Minimum height given to each padding row that createEmptyList builds.
	 */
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
	public TravelingAdapter(Context context, List<HistoryEntity> list) {
		super(context, list);
		// Seeds ModelUtil's shared lists with the initial records; the context-only constructor
		// does not.
		ModelUtil.setTravelingData(list);
	}
   	@Override
   	public View getView(int position, View convertView, ViewGroup parent) {
   	    ViewHolder holder;
   	    if (convertView == null) {
   	        convertView = mInflater.inflate(R.layout.traveling_item, parent, false);
   	        holder = new ViewHolder(convertView);
   	        convertView.setTag(holder);
   	    } else {
   	        holder = (ViewHolder) convertView.getTag();
   	    }
   	    HistoryEntity entity = getItem(position);
   	    if (entity.isNoData()) {
   	        // 占位行: 没有记录时给出提示, 否则留空把列表撑满一屏
   	        holder.itemTravelID.setText(isNoData ? mContext.getString(R.string.history_no_data) : "");
   	        holder.itemTravelRegion.setText("");
   	        holder.itemTravelMile.setText("");
   	        holder.itemTravelTime.setText("");
   	        holder.llRootView.setMinimumHeight(entity.getHeight());
   	        // Cleared so a recycled view that showed a real record stops opening that record's
   	        // detail.
   	        holder.llRootView.setOnClickListener(null);
   	        return convertView;
   	    }
   	    holder.itemTravelID.setText(mContext.getString(R.string.history_uav, entity.getUavid()));
   	    holder.itemTravelRegion.setText(mContext.getString(R.string.history_region, entity.getRegionid()));
   	    holder.itemTravelMile.setText(mContext.getString(R.string.history_mile, entity.getMile()));
   	    // The time is epoch milliseconds, formatted in the device's default time zone.
   	    holder.itemTravelTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(entity.getTime())));
   	    // Undoes a minimum height that a recycled placeholder view may have set.
   	    holder.llRootView.setMinimumHeight(0);
   	    holder.llRootView.setOnClickListener(new TravelingAdapter$1(this, entity.getUavid(), entity.get_id()));
   	    return convertView;
   	}
   	public List<HistoryEntity> createEmptyList(int count) {
   	    List<HistoryEntity> list = new ArrayList<>();
   	    for (int i = 0; i < count; i++) {
   	        HistoryEntity entity = new HistoryEntity();
   	        entity.setNoData(true);
   	        entity.setHeight(mHeight);
   	        list.add(entity);
   	    }
   	    return list;
   	}
   	public void setData(List<HistoryEntity> datas) {
   	    // Only a list of exactly one placeholder counts as "no data". An empty list leaves
   	    // isNoData false and is padded to eight blank rows that show no message.
   	    isNoData = datas.size() == 1 && datas.get(0).isNoData();
   	    // Copied so that the padding added below never changes the caller's list.
   	    mData = new ArrayList<>(datas);
   	    // 不足一屏时补空行, 筛选栏才能滚到顶部吸住
   	    if (!isNoData && datas.size() < ONE_SCREEN_COUNT) {
   	        mData.addAll(createEmptyList(ONE_SCREEN_COUNT - datas.size()));
   	    }
   	    notifyDataSetChanged();
   	}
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
