/*
 * Opens the region list for a signed-in user and checks what the rows show. A row's open item
 * starts the history map with that region and closes the list. Its delete item removes the region
 * both from the list and from the server's list. A list load counts as done once its success toast
 * has shown and a first row exists.
 */
package com.garmerex.uavmanager.activity.region;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.garmerex.uavmanager.AppTestSupport;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.region.model.RegionEntity;
import com.garmerex.uavmanager.activity.vehicle.trace.HistoryTrackingActivity;
import com.garmerex.uavmanager.business.http.impl.RegionRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.RegionListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegionActivityTest extends AppTestSupport {

    private RegionActivity regions;
    private SwipeMenuListView list;

    @Before
    public void openRegions() {
        signIn("worker@example.com");
        open();
    }

    private void open() {
        // Reset first, so a success toast from an earlier open cannot end this wait.
        ShadowToast.reset();
        regions = Robolectric.buildActivity(RegionActivity.class).setup().get();
        list = regions.findViewById(R.id.listView);
        waitFor(() -> ShadowToast.showedToast(regions.getString(R.string.get_region_list_success)) && row(0) != null);
    }

    private View row(int position) {
        // The list is measured and laid out by hand at 480 by 800, so its rows exist as children
        // before one is read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /** Swipes the row open and taps its menu item (0 open, 1 delete). */
    private void menu(int position, int index) {
        // After the swipe opens, the row's tag holds the menu's ViewGroup, whose children are the
        // menu items.
        list.smoothOpenMenu(position);
        ((ViewGroup) row(position).getTag()).getChildAt(index).performClick();
    }

    @Test
    public void listsTheRegionsAndOpensOneOnTheMapThenRefreshesItsDetail() {
        assertEquals(2, list.getCount());
        assertEquals("试飞场一号区", text(0, R.id.item_region_name));
        assertEquals("R1001", text(0, R.id.item_region_id));
        assertEquals("四川省成都市武侯区", text(0, R.id.item_region_address));

        menu(0, 0);
        Intent map = shadowOf(regions).getNextStartedActivity();
        assertEquals(HistoryTrackingActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("R1001", ((RegionEntity) map.getSerializableExtra("region")).getRegionSetCode());
        assertEquals(RegionActivity.TAG, map.getStringExtra("parentTAG"));
        // Opening a region finishes the list screen.
        assertTrue(regions.isFinishing());

        // back on the list, the region last opened is fetched again
        open();
        // The detail toast is awaited on top of the list toast that open() already waited for.
        waitFor(() -> ShadowToast.showedToast(regions.getString(R.string.get_region_detail_success)));
        assertEquals(2, list.getCount());
        assertEquals("试飞场一号区", text(0, R.id.item_region_name));
    }

    @Test
    public void deletingARegionRemovesItOnTheServer() {
        menu(0, 1);
        // The row goes away once the delete answer comes in.
        waitFor(() -> list.getCount() == 1);
        assertEquals("R1002", text(0, R.id.item_region_id));
        assertEquals("del 试飞场一号区", ShadowToast.getTextOfLatestToast());
        // A separate request reads the server's list, to see the delete there and not only on
        // screen.
        List<Object> answers = new ArrayList<>();
        RegionRequestImpl.getInstance().getRegionList(collectInto(answers));
        waitFor(() -> answers.size() == 1);
        assertEquals(1, ((RegionListResponse) answers.get(0)).getRegionEntities().size());
    }
}
