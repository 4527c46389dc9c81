/*
 * Shows a three-column grid of share targets, built by pairing a string-array resource of names
 * with a fixed list of drawable icons. The chosen name goes to an OnResultListener, and then the
 * dialog closes. initView binds the adapter to the mData list and initData fills that list, so
 * onCreate must run initView first, because initData calls setData on the adapter. Neither the
 * back key nor an outside touch cancels it, while a tap on an item dismisses it.
 */
package com.garmerex.uavmanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.adapter.ApplicationInfoAdapter;
import com.garmerex.uavmanager.model.entity.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

// 分享路线到各大平台
public class RouteShareDialog extends Dialog implements ApplicationInfoAdapter.OnItemListener{

    private static final String TAG = "RouteShareDialog";

    private RecyclerView mRouteShareList;
    private Context mContext;
    private List<ApplicationInfo> mData = new ArrayList<>();
    private ApplicationInfoAdapter mAdapter;

    private String[] shareAppName;
    /**
     * Icons by position: icon i goes with name i of the resource array.
     */
    private int[] shareDrawableId = {R.drawable.we_chat_icon,
            R.drawable.friend_cirecle_icon,
            R.drawable.microblog_icon};

    private OnResultListener listener;


    public RouteShareDialog(Context context) {
        super(context, R.style.BackgroundTransparentDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_route_share_app_choice);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        initView();
        initData();
    }

    private void initView(){
        mRouteShareList = findViewById(R.id.route_share_app_select_list);
        mAdapter = new ApplicationInfoAdapter(mContext,mData);
        mAdapter.setListener(this);
        mRouteShareList.setAdapter(mAdapter);
        mRouteShareList.setLayoutManager(new GridLayoutManager(mContext,3));
    }

    private void initData(){
        shareAppName = mContext.getResources().getStringArray(R.array.route_share_app_name_list);
        mData.clear();
        // An empty array shows a toast and returns, so the grid gets no items.
        if(shareAppName == null || shareAppName.length == 0){
            Toast.makeText(mContext, mContext.getString(R.string.load_share_platform_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        // Pairs only as many entries as both arrays hold. With four names and three icons,
        // dataLength is 3 and the fourth name is dropped.
        int dataLength = shareAppName.length > shareDrawableId.length ? shareDrawableId.length : shareAppName.length;
        for(int i = 0;i<dataLength;i++){
            ApplicationInfo appInfo = new ApplicationInfo();
            appInfo.applicationDrawableRes = shareDrawableId[i];
            appInfo.applicationName = shareAppName[i];
            mData.add(appInfo);
        }
        // Hands the filled list back to the adapter after the loop, because the adapter was built
        // in initView while mData was still empty.
        mAdapter.setData(mData);
    }


    @Override
    public void onItemClick(View v, int position) {
        // position indexes mData, the list the adapter was built with, so the reported name
        // belongs to the tapped cell.
        ApplicationInfo slectInfo = mData.get(position);
        if(listener != null){
            listener.onResult(slectInfo.applicationName);
        }
        this.dismiss();
    }

    public interface OnResultListener{
        void onResult(String appName);
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }
}
