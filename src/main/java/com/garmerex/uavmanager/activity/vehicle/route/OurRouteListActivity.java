package com.garmerex.uavmanager.activity.vehicle.route;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.RouteListAdapter;
import com.garmerex.uavmanager.business.http.impl.RouteRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.RouteListResponse;

/**
 * Route list screen. It acts as its own item click and item long click listener, so no separate
 * listener objects are needed for the list.
 */
public class OurRouteListActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    // The methods of this class are supplied natively through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{15310,15311,15312,15313,15314,15315,15316,15317,15318,15319,15320});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    private static final String TAG = OurRouteListActivity.class.getSimpleName();
    private ListView mRouteList;
    private LinearLayout mOurRouteContainer, mNotDeviceContainer;
    private TextView mOnlyMonthTV;
    private RouteListAdapter mAdapter;
    private RouteRequestImpl routeRequest;
    /**
     * A requestCode comes back to onActivityResult unchanged, so 102 must differ from every other
     * request code this screen uses.
     */
    private final static int BIND_DEVICE_REQUEST_CODE = 102;
    /**
     * The latest route list result. Nested classes read it through access$000 and replace it
     * through access$002.
     */
    private RouteListResponse.RouteResult routeResult;

    static RouteListResponse.RouteResult access$000(OurRouteListActivity activity) {
        return activity.routeResult;
    }

    /**
     * Returns the value it just stored, so a caller can assign and use the result in one
     * expression.
     */
    static RouteListResponse.RouteResult access$002(OurRouteListActivity activity, RouteListResponse.RouteResult result) {
        activity.routeResult = result;
        return result;
    }

    /**
     * Lets nested classes reach the private adapter, for example to refresh it after a new result.
     */
    static RouteListAdapter access$100(OurRouteListActivity activity) {
        return activity.mAdapter;
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void onBaseBackPress();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initListener();

    @Override
    protected native void initData();

    private native void loadRouteData() ;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);


    @Override
    public native void onClick(View v) ;

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id) ;

    /**
     * Under the AdapterView contract, returning true consumes the long press, so no item click
     * follows it.
     */
    @Override
    public native boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) ;
}
