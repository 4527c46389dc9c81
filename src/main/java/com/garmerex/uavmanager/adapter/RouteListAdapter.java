/*
 * Lists routes from a RouteListResponse.RouteResult in a list, one vehicle_route_item per entry of
 * its myStrokes array. Each row shows the start time, the start and end locations and a mileage
 * line. That line is built from the distance and a duration in minutes worked out from the start
 * and end times. setRouteResult swaps the whole result and redraws; a null result or array gives
 * no rows.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.model.response.RouteListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * des    :路线列表适配器
 */
public class RouteListAdapter extends BaseAdapter {

    private Context context;
    private RouteListResponse.RouteResult routeResult;

    private LayoutInflater layoutInflater;

    // 航线的开始、结束时间
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    static {
        fixHelper.fixfunc(new int[]{14377, 14378, 14379, 14380, 14381});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RouteListAdapter(Context context, RouteListResponse.RouteResult routeResult) {
        this.context = context;
        this.routeResult = routeResult;

        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setRouteResult(RouteListResponse.RouteResult routeResult) {
        this.routeResult = routeResult;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Both null cases give zero rows, so getView is asked only for indexes inside myStrokes.
        return routeResult == null || routeResult.myStrokes == null ? 0 : routeResult.myStrokes.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated, and its four text views are looked up and kept as the tag; a
        // recycled row reuses that holder.
        if (null == view) {
            view = layoutInflater.inflate(R.layout.vehicle_route_item, null);

            holder = new ViewHolder();

            holder.mRoueEndLocation =
                    (TextView) view.findViewById(R.id.route_end_loc_tv);

            holder.mRouteStartLocation = (TextView) view.findViewById(R.id
                    .route_start_loc_tv);

            holder.mRouteMileage = (TextView) view.findViewById(R.id.route_mileage_tv);

            holder.mRouteTime = (TextView) view.findViewById(R.id.route_time_tv);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        RouteListResponse.RouteResult.Routes route = routeResult.myStrokes[i];

        holder.mRouteTime.setText(route.startTime);

        // route_mileage_text takes two arguments: the distance and the duration text, which is
        // empty when a time fails to parse.
        holder.mRouteMileage.setText(context.getString(R.string.route_mileage_text,
                route.distance, duration(route)));

        holder.mRoueEndLocation.setText(route.endLocation);

        holder.mRouteStartLocation.setText(route.startLocation);
        return view;
    }

    /**
     * 用时: the minutes between the route's start and end time (yyyy-MM-dd HH:mm:ss).
     */
    private String duration(RouteListResponse.RouteResult.Routes route) {
        try {
            // Example: a start of 10:00:00 and an end of 10:30:30 on the same day differ by
            // 1830000 ms, which divided by 60000f gives 30.5 minutes for flight_time_format.
            long ms = timeFormat.parse(route.endTime).getTime() - timeFormat.parse(route.startTime).getTime();
            return context.getString(R.string.flight_time_format, ms / 60000f);
        } catch (ParseException e) {
            return "";
        }
    }

    public class ViewHolder {

        TextView mRoueEndLocation;
        TextView mRouteStartLocation;

        TextView mRouteMileage;
        TextView mRouteTime;

        public ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
