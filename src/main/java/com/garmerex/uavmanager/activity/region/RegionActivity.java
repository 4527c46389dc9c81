/*
 * Lists regions in a swipe-menu list and lets the user open one on the map or delete it. initData
 * seeds the list from an intent extra when one is passed, then asks the server for region detail
 * and the region list. RegionListCallback and RegionDetailCallback write the answers back into
 * mAppList and call setData. The listener and callback classes of this package reach the private
 * list, adapter and actions only through the static accessors. Opening a region or adding one
 * starts HistoryTrackingActivity and finishes this screen.
 */
package com.garmerex.uavmanager.activity.region;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.activity.main.MainActivity;
import com.garmerex.uavmanager.activity.region.model.RegionEntity;
import com.garmerex.uavmanager.activity.vehicle.trace.HistoryTrackingActivity;
import com.garmerex.uavmanager.business.http.impl.RegionRequestImpl;
import com.garmerex.uavmanager.business.http.model.request.AddRegionParamList;
import com.garmerex.uavmanager.business.http.model.request.AddRegionParamSingle;
import com.garmerex.uavmanager.constant.AppConstant;
import com.garmerex.uavmanager.model.entity.RequestNetwork;
import com.garmerex.uavmanager.model.entity.SerializableListEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RegionActivity extends BaseActivity {
	private SwipListAdapter mAdapter;
    private SwipeMenuListView mListView;
    /**
     * Rows shown by the list. After setData the adapter holds this same list object, so in-place
     * edits show on the next refresh, while replacing the list needs another setData.
     */
    private List<RegionEntity> mAppList;
	public static final String TAG="RegionActivity";
	/**
	 * Request object kept for the whole screen; initData and open both store the current region
	 * code on it.
	 */
	private RegionRequestImpl regionRequest;

    // Accessors for the listener and callback classes in this package
    static int dp2px(RegionActivity activity, int dp){
        return activity.dp2px(dp);
    }

    static List<RegionEntity> getAppList(RegionActivity activity){
        return activity.mAppList;
    }

    /**
     * Swaps only the activity's field; the adapter keeps the old list until setData runs.
     */
    static List<RegionEntity> setAppList(RegionActivity activity, List<RegionEntity> list){
        activity.mAppList = list;
        return list;
    }

    static void open(RegionActivity activity, RegionEntity item){
        activity.open(item);
    }

    static SwipListAdapter getAdapter(RegionActivity activity){
        return activity.mAdapter;
    }

    static void delete(RegionActivity activity, RegionEntity item){
        activity.delete(item);
    }

	@Override
	public void onBackPressed(){
		// Back always starts MainActivity and finishes this screen, whatever lies underneath
		// it in the task.
		super.onBackPressed();
		animActivity(new Intent(RegionActivity.this,
				MainActivity.class));
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Before super.onCreate, which runs initData
		regionRequest = RegionRequestImpl.getInstance();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int initLayoutId(){
		return R.layout.activity_region;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		switch (item.getItemId()){
			// The map screen starts without a region, unlike open(), and this screen finishes. This
			// is the last case, so falling through to super is harmless.
			case R.id.menu_add:
				animActivity(new Intent(RegionActivity.this,
						HistoryTrackingActivity.class).putExtra("parentTAG", TAG));
				finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void iniView(Bundle savedInstanceState){
		// initData calls setData, which uses mAdapter, so this must have run first; the rows
		// themselves arrive through setData.
		mAdapter = new SwipListAdapter(this,mAppList);
		mListView = (SwipeMenuListView) findViewById(R.id.listView);
		mListView.setAdapter(mAdapter);
		// Create a menu creator
		SwipeMenuCreator creator = new RegionMenuCreator(this);

		mListView.setMenuCreator(creator);
		mListView.setOnMenuItemClickListener(new RegionMenuItemClickListener(this));
		// set SwipeListener
		mListView.setOnSwipeListener(new RegionSwipeListener(this));
		// test item long click
		mListView.setOnItemLongClickListener(new RegionItemLongClickListener(this));
		mListView.setOnItemClickListener(new RegionItemClickListener(this));
		mListView.setOnMenuStateChangeListener(new RegionMenuStateListener(this));
	}

	@Override
	protected void initListener(){

	}

	@Override
	protected void initData(){
        // Without extras an empty bundle is used, so every lookup below returns its default.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String  code  = extras.getString(AddRegionParamSingle.TAG_REGION_CODE_ID,
                AppConstant.EMPTY);
        // Only a non-empty code replaces the region code held by the request object; when no code
        // is passed, whatever code it held before is kept.
        if (!AppConstant.EMPTY.equals(code)){
            regionRequest.setRegion_code(code);
        }
        // The detail request goes out whether or not a code was passed.
        loadRegionDetail(code,AppConstant.EMPTY);
        boolean isLoaded = false;
        SerializableListEntity serializableListEntity = (SerializableListEntity)extras
                .get(AddRegionParamList.TAG_REGION_LIST_ID);
        // A passed list counts only when it is non-null and has at least one row; an absent or
        // empty one leaves the screen with a fresh empty list until the server answers.
        if (serializableListEntity!=null&&serializableListEntity.getList()!=null&&
                serializableListEntity.getList().size()>0){
            List<RegionEntity> regionEntities = serializableListEntity.getList();
            mAppList = regionEntities;
            setData();
            isLoaded = true;
        }
        if (!isLoaded){
            mAppList = new ArrayList<>();
        }
        // The server list is requested even when rows came in the intent, so those rows show only
        // until RegionListCallback replaces them.
        loadRegionList();
	}

    private void loadRegionList(){
        regionRequest.getRegionList(new RegionListCallback(this));
    }

    private void loadRegionDetail(String code, String name){
        regionRequest.getRegionDetail(new RegionDetailCallback(this));
    }

	/**
	 * Hands the adapter the current mAppList object itself and triggers a redraw.
	 */
	protected void setData(){
		mAdapter.setData(mAppList);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.region_menu, menu);
		// Returning true makes the inflated menu show.
		return true;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

    @Subscribe
    public void onEventMainThread(RequestNetwork requestNetwork){
        switch (requestNetwork.getRequestType()){

        }
    }

    /**
     * Only shows a toast built from the region name; neither the list nor the server is changed
     * here.
     */
    private void delete(RegionEntity item){
        String toast = "del" + AppConstant.SPACE + item.getAzureRegionSetName();
        Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
    }

    class AppAdapter extends BaseSwipListAdapter {

		@Override
		public int getCount() {
			return mAppList.size();
		}

		public RegionEntity getRegionItem(int position) {
			return mAppList.get(position);
		}

		@Override
		public Object getItem(int position) {
			return getRegionItem(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

        @Override
        public boolean getSwipEnableByPosition(int position){
            // Even positions can be swiped and odd ones cannot: rows 0 and 2 can, rows 1 and 3
            // cannot.
            if(position % 2 == 0){
                return true;
            }
            return false;
        }

        @Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// The ViewHolder constructor stores itself as the view's tag, so the getTag below
			// yields a holder for new and recycled views alike.
			if (convertView == null) {
				convertView = View.inflate(getApplicationContext(),
						R.layout.item_list_app, null);
				ViewHolder newHolder = new ViewHolder(convertView);
				newHolder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
				newHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			}
			holder = (ViewHolder) convertView.getTag();
			RegionEntity item = getRegionItem(position);
			holder.iv_icon.setImageDrawable(item.getImageResource());
			holder.tv_name.setText(item.getAzureRegionSetName());
			return convertView;
		}

		class ViewHolder {
			ImageView iv_icon;
			TextView tv_name;

			public ViewHolder(View view) {
				view.setTag(this);
			}
		}
	}

    /**
     * Converts density-independent pixels to pixels using the screen's density and drops the
     * fraction: 90 dp at density 1.5 gives 135 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    /**
     * Hands the chosen region and the whole current list to HistoryTrackingActivity, which shows
     * the region on the map, then finishes this screen.
     */
    private void open(RegionEntity item){
        Bundle bundle = new Bundle();
        AddRegionParamSingle addRegionParamSingle = new AddRegionParamSingle();
        String regionCode = item.getRegionSetCode();
        addRegionParamSingle.setRegionSetCode(regionCode);
        addRegionParamSingle.setAzureRegionSetName(item.getAzureRegionSetName());
        bundle.putSerializable(AddRegionParamSingle.TAG_REGION_ID,addRegionParamSingle);
        // The full current list goes along too, wrapped so it can travel as one serializable
        // extra.
        bundle.putSerializable(AddRegionParamList.TAG_REGION_LIST_ID,new SerializableListEntity(mAppList));
        bundle.putSerializable("region", item);
        bundle.putString("parentTAG", TAG);
        animActivity(new Intent(RegionActivity.this,
                HistoryTrackingActivity.class).putExtras(bundle));
        finish();
        // finish() only asks for the screen to close, so this line still runs and the request
        // object keeps the chosen region's code.
        regionRequest.setRegion_code(regionCode);
    }
}
