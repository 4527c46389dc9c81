/*
 * Lists routes. initData shows the current year and month, then either requests the routes or,
 * when the launching intent has no UAV id, swaps in a no-device panel whose click starts
 * DeviceScanActivity for a result. The list answer arrives in OurRouteListActivity$1, which stores
 * it through the access methods and hands it to RouteListAdapter. A tap passes the chosen route to
 * OurRouteDetailActivity through the RouteParams singleton. A long press shows a summary dialog
 * whose button opens the same detail screen.
 */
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
import android.text.TextUtils;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.device.DeviceScanActivity;
import com.garmerex.uavmanager.common.CommonDialog;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;
import com.garmerex.uavmanager.model.params.RouteParams;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
     * Request code for the device scan; onActivityResult acts only on this code.
     */
    private final static int BIND_DEVICE_REQUEST_CODE = 102;
    /**
     * Set only by the list callback, so it stays null until the first good answer; the item
     * handlers index its myStrokes array.
     */
    private RouteListResponse.RouteResult routeResult;

    /**
     * Static accessors for the list callback: one reads routeResult, one writes it and returns the
     * written value, and one returns the adapter.
     */
    static RouteListResponse.RouteResult access$000(OurRouteListActivity activity) {
        return activity.routeResult;
    }

    static RouteListResponse.RouteResult access$002(OurRouteListActivity activity, RouteListResponse.RouteResult result) {
        activity.routeResult = result;
        return result;
    }

    static RouteListAdapter access$100(OurRouteListActivity activity) {
        return activity.mAdapter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_our_route_list;
    }

    @Override
    protected void onBaseBackPress() {
        finish();
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.our_route_title));
        mRouteList = (ListView) findViewById(R.id.route_list);
        mOurRouteContainer = (LinearLayout) findViewById(R.id.our_route_container);
        mNotDeviceContainer = (LinearLayout) findViewById(R.id.not_device_container);
        mOnlyMonthTV = (TextView) findViewById(R.id.only_month_tv);
        // routeResult is null here unless an answer has already arrived; the adapter gets real
        // data later through setRouteResult.
        mAdapter = new RouteListAdapter(this, routeResult);
        mRouteList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mRouteList.setOnItemClickListener(this);
        mRouteList.setOnItemLongClickListener(this);
        // The activity itself is the click listener, and onClick below picks out this container by
        // id.
        mNotDeviceContainer.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        routeRequest = new RouteRequestImpl();
        // Shows the current date in a year-and-month pattern under the Chinese locale.
        mOnlyMonthTV.setText(new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(new Date()));
        // A missing or empty UAV id in the intent counts as no device: the route panel is hidden,
        // the no-device panel is shown, and no request is sent.
        if (TextUtils.isEmpty(getIntent().getStringExtra(Contacts.UAV_ID_KEY))) {
            mOurRouteContainer.setVisibility(View.GONE);
            mNotDeviceContainer.setVisibility(View.VISIBLE);
            return;
        }
        loadRouteData();
    }

    private void loadRouteData() {
        // The waiting dialog stays up until the callback dismisses it on success, failure or
        // error.
        DialogUtils.showWaitingDialog(this);
        routeRequest.obtainRouteList(null, new OurRouteListActivity$1(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED, RESULT_OK for example, counts as a bound device:
        // the panels swap back and the list is loaded.
        if (requestCode == BIND_DEVICE_REQUEST_CODE && resultCode != RESULT_CANCELED) {
            mNotDeviceContainer.setVisibility(View.GONE);
            mOurRouteContainer.setVisibility(View.VISIBLE);
            loadRouteData();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.not_device_container) {
            // The scan screen is started for a result so that onActivityResult can load the list
            // when it returns.
            startActivityForResult(new Intent(this, DeviceScanActivity.class), BIND_DEVICE_REQUEST_CODE);
        } else {
            // Other ids go to the base class's handling.
            super.onClick(v);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 航线本身不能经 Intent 传递, 由 RouteParams 交给详情页
        RouteParams.getInstance().setRoutes(routeResult.myStrokes[position]);
        // Started with no extras; the detail screen reads the route that was just stored in
        // RouteParams.
        startActivity(new Intent(this, OurRouteDetailActivity.class));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is used directly as an index into myStrokes, the same way onItemClick
        // uses it.
        RouteListResponse.RouteResult.Routes route = routeResult.myStrokes[position];
        // The dialog title is the start time and the body is the summary of start, end and
        // distance. Its one button opens the detail screen through OurRouteListActivity$2.
        CommonDialog.getInstance().showSingleCommonDialog(this, route.startTime,
                getString(R.string.route_summary, route.startLocation, route.endLocation, route.distance),
                getString(R.string.route_view_detail), new OurRouteListActivity$2(this, position));
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
