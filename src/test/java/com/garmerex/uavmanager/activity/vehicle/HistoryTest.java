/*
 * Robolectric tests of the flight history list and of the map it opens. The first test signs in
 * with three UAVs and has simulated UAVs send samples. It then walks HistoryActivity's whole flow:
 * the UAV choice dialog and its guide, the date picker, the list load, pull-down refresh, the
 * category, sort and filter tabs, opening one flight's track on the map, and a day with no
 * flights. shown() reads the list through its header-wrapping adapter. choose() clicks a tab on
 * either filter bar and picks choices on the bar fixed to the screen. The second test builds the
 * track map directly from a region parsed from JSON.
 */
package com.garmerex.uavmanager.activity.vehicle;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.region.RegionActivity;
import com.garmerex.uavmanager.activity.region.model.RegionEntity;
import com.garmerex.uavmanager.activity.vehicle.trace.HistoryTrackingActivity;
import com.garmerex.uavmanager.sortlistview.HistoryActivity;
import com.garmerex.uavmanager.sortlistview.adapter.TravelingAdapter;
import com.garmerex.uavmanager.sortlistview.model.HistoryEntity;
import com.garmerex.uavmanager.sortlistview.view.FilterView;
import com.garmerex.uavmanager.sortlistview.view.HeaderFilterView;
import com.google.gson.Gson;
import com.novachevskyi.datepicker.CalendarDatePickerDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends VehicleTestSupport {

    /**
     * Both fields are set in the first test before shown() or choose() is used.
     */
    private HistoryActivity screen;
    private ListView list;

    /** The UAV ids of the flights the list shows, in order. */
    private List<String> shown() {
        // Because the list has header views, its adapter is a HeaderViewListAdapter; unwrapping it
        // reaches the TravelingAdapter that holds the flights.
        TravelingAdapter adapter = (TravelingAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows whose isNoData is true are left out, so a day without flights yields an empty
            // list, as the end of the first test relies on.
            if (!adapter.getItem(i).isNoData()) {
                ids.add(adapter.getItem(i).getUavid());
            }
        }
        return ids;
    }

    /** Opens a tab of the filter bar and picks the choice at position (first the category at left). */
    private void choose(FilterView bar, int tab, int left, int right) {
        // Whichever bar's tab is clicked, the choice lists are read from real_filter_view, the bar
        // fixed on the screen; clicking the header bar's tab is expected to open that one.
        bar.findViewById(tab).performClick();
        FilterView real = (FilterView) screen.findViewById(R.id.real_filter_view);
        // A negative left means the tab has no category column; the sort and filter tabs are
        // chosen this way with -1.
        if (left >= 0) {
            ListView categories = (ListView) real.findViewById(R.id.lv_left);
            categories.performItemClick(null, left, 0);
        }
        ((ListView) real.findViewById(R.id.lv_right)).performItemClick(null, right, 0);
    }

    /**
     * The choice dialog is shown only once the UAV names have loaded, so this waits for a
     * MaterialDialog that already has items.
     */
    private MaterialDialog uavChoice() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getItems() != null);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void flightsOfTheChosenUavsAndDayAreFilteredSortedAndDrawn() throws Exception {
        signInWith("U1", "U2", "U3");
        // U1 flies inside the work region R1001, U2 later and elsewhere
        connect("U1").fly("{\"lat\":30.643,\"lon\":104.044}", "{\"lat\":30.644,\"lon\":104.045}");
        // The short sleep makes U2's flight start later than U1's, so the two flights have
        // distinct times for the sort checked further down.
        Thread.sleep(5);
        connect("U2").fly("{\"lat\":30.70,\"lon\":104.10}", "{\"lat\":30.71,\"lon\":104.10}");
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a finger on the screen
        screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        list = (ListView) screen.findViewById(R.id.smooth_list_view);

        // cancelling the choice leads back through the guide
        uavChoice().getActionButton(DialogAction.NEGATIVE).performClick();
        // Cancelling the UAV choice shows the guide dialog; its positive button brings the choice
        // back.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals("请选择无人机和日期，加载飞行历史",
                ((TextView) guide.findViewById(R.id.dialog_common_content)).getText().toString());
        guide.findViewById(R.id.dialog_common_positive).performClick();
        MaterialDialog choice = uavChoice();
        assertEquals(Arrays.asList("U1", "U2", "U3"), choice.getItems());
        // All three UAVs are selected although U3 has not flown yet, so the first load shows only
        // U1 and U2.
        choice.setSelectedIndices(new Integer[]{0, 1, 2});
        choice.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the UAVs adds the date picker fragment under HistoryActivity.TAG; it appears
        // asynchronously.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(HistoryActivity.TAG) != null);
        CalendarDatePickerDialog date = (CalendarDatePickerDialog) screen.getSupportFragmentManager()
                .findFragmentByTag(HistoryActivity.TAG);
        ((DatePickerDialog) date.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown().size() == 2);
        assertEquals(Arrays.asList("U1", "U2"), shown());
        // U3 flies too; pulling the list down loads it
        connect("U3").fly("{\"lat\":30.80,\"lon\":104.20}");
        // A down, a 300 px move and an up on the list make a pull-down, which reloads the list and
        // picks up U3's new flight.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 300, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 300, 0));
        waitFor(() -> shown().size() == 3);

        // The filter bar is the last header view; asking the wrapping adapter for that position
        // returns the HeaderFilterView.
        FilterView header = ((HeaderFilterView) list.getAdapter().getView(list.getHeaderViewsCount() - 1, null, list))
                .getFilterView();
        // With left 1 and right 1 only U2 remains.
        choose(header, R.id.tv_category_title, 1, 1);
        assertEquals(Arrays.asList("U2"), shown());
        // Left 0, right 0 selects region R1001: its name becomes the tab title, and only U1, which
        // flew inside it, remains.
        choose(header, R.id.tv_category_title, 0, 0);
        assertEquals("R1001", ((TextView) screen.findViewById(R.id.real_filter_view).findViewById(R.id.tv_category_title))
                .getText().toString());
        assertEquals(Arrays.asList("U1"), shown());
        // Left 1, right 3 brings back all three flights. Sort choice 1 then lists them as U3, U2,
        // U1, the reverse of the order in which they flew.
        choose(header, R.id.tv_category_title, 1, 3);
        FilterView real = (FilterView) screen.findViewById(R.id.real_filter_view);
        choose(real, R.id.tv_sort_title, -1, 1);
        assertEquals(Arrays.asList("U3", "U2", "U1"), shown());
        choose(real, R.id.tv_filter_title, -1, 0);
        assertEquals(Arrays.asList("U3", "U2", "U1"), shown());

        TravelingAdapter adapter = (TravelingAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // After the sort, row 2 is U1's flight; clicking its root view starts the track screen
        // with that HistoryEntity in the "history" extra.
        adapter.getView(2, null, list).findViewById(R.id.ll_root_view).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent track = shadowOf(screen).getNextStartedActivity();
        assertEquals("U1", ((HistoryEntity) track.getSerializableExtra("history")).getUavid());
        HistoryTrackingActivity map = Robolectric.buildActivity(HistoryTrackingActivity.class, track).setup().get();
        List<LatLng> line = ((MapView) map.findViewById(R.id.gaodemap)).getMap().getPolylines().get(0).getPoints();
        // The track's polyline holds U1's two samples as LatLng(lat, lon), in the order sent.
        assertEquals(Arrays.asList(new LatLng(30.643, 104.044), new LatLng(30.644, 104.045)), line);

        // a day without flights: the filter bar no longer opens on the earlier day's flights
        screen.findViewById(R.id.tv_title).performClick();
        // The check that the fragment differs from the first picker, date, makes the wait end only
        // on the newly opened picker.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(HistoryActivity.TAG) instanceof CalendarDatePickerDialog
                && screen.getSupportFragmentManager().findFragmentByTag(HistoryActivity.TAG) != date);
        DatePickerDialog emptyDay = (DatePickerDialog) ((CalendarDatePickerDialog) screen.getSupportFragmentManager()
                .findFragmentByTag(HistoryActivity.TAG)).getDialog();
        // DatePickerDialog months count from 0; the chosen day lies well before the simulated
        // flights.
        emptyDay.updateDate(2001, 0, 1);
        emptyDay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown().isEmpty());
        header.findViewById(R.id.tv_sort_title).performClick();
        // With the list empty, the header's sort tab does not open the filter view fixed on the
        // screen.
        assertFalse(real.isShowing());
    }

    @Test
    public void aWorkRegionIsDrawnAndBackReturnsToTheRegionList() {
        // In the region JSON, edge is one ring of [lon, lat] pairs, obstacle is a list of rings,
        // and waypoint.point is a list of pairs.
        RegionEntity region = new Gson().fromJson("{\"regionSetCode\":\"R1002\",\"azureRegionSetName\":\"农田植保区\","
                + "\"area\":{\"edge\":[[104.736,31.463],[104.741,31.463],[104.741,31.467]],"
                + "\"obstacle\":[[[104.738,31.4645],[104.7385,31.4645],[104.7385,31.465]]]},"
                + "\"waypoint\":{\"point\":[[104.7365,31.4635],[104.7405,31.4665]]}}", RegionEntity.class);
        // parentTAG set to RegionActivity.TAG decides where the back key leads, as the last
        // assertion checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryTrackingActivity.class)
                .putExtra("region", region).putExtra("parentTAG", RegionActivity.TAG);
        HistoryTrackingActivity map = Robolectric.buildActivity(HistoryTrackingActivity.class, intent).setup().get();
        AMap aMap = ((MapView) map.findViewById(R.id.gaodemap)).getMap();
        // Two polygons are drawn: the edge and the one obstacle ring.
        assertEquals(2, aMap.getPolygons().size());
        // The first edge pair [104.736, 31.463] becomes LatLng(31.463, 104.736), so pairs are read
        // longitude first.
        assertEquals(new LatLng(31.463, 104.736), aMap.getPolygons().get(0).getPoints().get(0));
        // The route line has one point for each of the two waypoints.
        assertEquals(2, aMap.getPolylines().get(0).getPoints().size());
        map.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(RegionActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }
}
