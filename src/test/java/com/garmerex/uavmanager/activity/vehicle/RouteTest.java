/*
 * A Robolectric test of one route from list to detail to share. A simulated UAV sends three
 * samples with changing speed. The route list, opened from home, shows one route with its month,
 * its end points and its mileage. A long press and a dialog start the detail screen. The detail
 * screen's speeding count, grade, bar level, score and map line are checked. Last, its share
 * dialog builds a chooser with the route's text.
 */
package com.garmerex.uavmanager.activity.vehicle;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.vehicle.route.OurRouteDetailActivity;
import com.garmerex.uavmanager.activity.vehicle.route.OurRouteListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteTest extends VehicleTestSupport {

    @Test
    public void routeListOpensTheGradedRouteOnTheMapAndSharesIt() throws Exception {
        signInWith("U1");
        // hovering, then 20 m/s (harsh start, speeding), then 3 m/s (harsh stop)
        connect("U1").fly("{\"lat\":30.64,\"lon\":104.04,\"vl_x\":0}", "{\"lat\":30.65,\"lon\":104.04,\"vl_x\":20}",
                "{\"lat\":30.66,\"lon\":104.05,\"vl_x\":3}");
        OurRouteListActivity list = fromHome(R.id.home_task_container, OurRouteListActivity.class);
        ListView routes = (ListView) list.findViewById(R.id.route_list);
        // The three samples form a single route.
        waitFor(() -> routes.getAdapter().getCount() == 1);
        // The month header uses the current month in the "yyyy年M月" pattern with Locale.CHINA.
        assertEquals(new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(new Date()), text(list, R.id.only_month_tv));
        View row = routes.getAdapter().getView(0, null, routes);
        // Start and end come from the first and last samples, written as "lat,lon".
        assertEquals("30.64,104.04", ((TextView) row.findViewById(R.id.route_start_loc_tv)).getText().toString());
        assertEquals("30.66,104.05", ((TextView) row.findViewById(R.id.route_end_loc_tv)).getText().toString());
        // the three samples were sent within a second
        assertEquals("里程2.58公里 用时0.0 分钟", ((TextView) row.findViewById(R.id.route_mileage_tv)).getText().toString());

        // a long press offers the detail too
        routes.getOnItemLongClickListener().onItemLongClick(routes, row, 0, 0);
        // The long press shows a dialog, and its positive button starts the detail screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_positive).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OurRouteDetailActivity.class.getName(), detail.getComponent().getClassName());

        OurRouteDetailActivity screen = Robolectric.buildActivity(OurRouteDetailActivity.class, detail).setup().get();
        // One speeding event is counted and graded 优.
        assertEquals("1", text(screen, R.id.over_speed_tv));
        assertEquals("优", text(screen, R.id.over_speed_grade_tv));
        // The bar level is on the drawable scale of 0 to 10000, so 9000 fills 90%.
        assertEquals(9000, ((android.widget.ImageView) screen.findViewById(R.id.over_speed_bar)).getDrawable().getLevel());
        assertEquals("92", text(screen, R.id.route_driving_score_tv));
        MapView map = (MapView) screen.findViewById(R.id.route_map_view);
        // The map draws its line asynchronously; it holds all three samples, ending at the last.
        waitFor(() -> map.getMap().getPolylines().size() == 1);
        List<LatLng> line = map.getMap().getPolylines().get(0).getPoints();
        assertEquals(3, line.size());
        assertEquals(new LatLng(30.66, 104.05), line.get(2));

        screen.findViewById(R.id.base_guide_tv).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        RecyclerView apps = (RecyclerView) share.findViewById(R.id.route_share_app_select_list);
        // measure(0, 0) passes unspecified specs; the 1000×1000 layout then binds the first app's
        // holder so it can be clicked.
        apps.measure(0, 0);
        apps.layout(0, 0, 1000, 1000);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser's title is the picked app's name, and its wrapped intent carries the text
        // with start, end and mileage.
        assertEquals("微信", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("我的航线：30.64,104.04 → 30.66,104.05，2.58公里",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
