/*
 * Robolectric tests of the vehicle inspection, weekly oil detection and oil price screens. Each
 * test signs in with one UAV, usually has it send samples, opens the screen from home or directly,
 * waits for text to appear and checks numbers derived from the samples. RecyclerView rows exist
 * only after layout, so row() measures and lays out the list before it reads a view holder.
 * layout() is also used to shrink the price list to one row, which forces its views to be
 * recycled.
 */
package com.garmerex.uavmanager.activity.vehicle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.vehicle.inspection.VehicleInspectionActivity;
import com.garmerex.uavmanager.activity.vehicle.oil.OilChargeSelectActivity;
import com.garmerex.uavmanager.activity.vehicle.oil.OilDetectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InspectionAndOilTest extends VehicleTestSupport {

    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86_400_000L;

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lays the list out at that height, as the screen would. */
    private static void layout(RecyclerView list, int height) {
        // Exact 3000-wide specs; without this measure and layout, no view holders are bound and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, height);
    }

    /** The text of view id in row i of the recycler view list. */
    private static String row(RecyclerView list, int i, int id) {
        // Lays the list out 2000 px tall before each read, so the holder for position i can be
        // bound.
        layout(list, 2000);
        return text(list.findViewHolderForAdapterPosition(i).itemView, id);
    }

    @Test
    public void inspectionGradesTheUavParts() throws Exception {
        signInWith("U1");
        connect("U1").fly("{\"lat\":30.64,\"lon\":104.04,\"battery\":80}");
        VehicleInspectionActivity screen = fromHome(R.id.home_inspection_container, VehicleInspectionActivity.class);
        // The score text is empty until the inspection has run; this waits for it to be filled.
        waitFor(() -> !text(screen.getWindow().getDecorView(), R.id.vi_progress_tv).isEmpty());
        // battery and link are normal; insurance and annual review were never set: 25 points off each
        assertEquals("50", text(screen.getWindow().getDecorView(), R.id.vi_progress_tv));
        RecyclerView parts = (RecyclerView) screen.findViewById(R.id.vi_list);
        // Four parts are listed; rows 0 and 1 are battery, marked normal, and insurance, marked
        // abnormal.
        assertEquals(4, parts.getAdapter().getItemCount());
        assertEquals("电池", row(parts, 0, R.id.vehicle_part_name_tv));
        assertEquals("正常", row(parts, 0, R.id.vehicle_part_result_tv));
        assertEquals("保险", row(parts, 1, R.id.vehicle_part_name_tv));
        assertEquals("异常", row(parts, 1, R.id.vehicle_part_result_tv));
    }

    @Test
    public void oilDetectionShowsTheWeekAndMovesByWeeks() throws Exception {
        signInWith("U1");
        // 0.01 degree of latitude is 1.112 km: two legs
        connect("U1").fly("{\"lat\":30.64,\"lon\":104.04}", "{\"lat\":30.65,\"lon\":104.04}", "{\"lat\":30.66,\"lon\":104.04}");
        OilDetectionActivity screen = fromHome(R.id.home_oil_container, OilDetectionActivity.class);
        View root = screen.getWindow().getDecorView();
        waitFor(() -> !text(root, R.id.driving_mileage_tv).isEmpty());
        // Two legs of 1.112 km each give 2.224 km, shown with two decimals as 2.22.
        assertEquals("2.22", text(root, R.id.driving_mileage_tv));
        assertEquals("8.00", text(root, R.id.average_oil_consumption));
        // 2.22 km at 8 l/100 km and 6.45 a litre of 92#
        assertEquals("1.15", text(root, R.id.week_oil_charge_tv));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        long now = System.currentTimeMillis();
        // The week runs from six days before today through today, seven days in all.
        assertEquals(day.format(new Date(now - 6 * DAY)) + " ~ " + day.format(new Date(now)), text(root, R.id.week_time_tv));
        RecyclerView week = (RecyclerView) screen.findViewById(R.id.week_list);
        assertEquals(7, week.getAdapter().getItemCount());
        // Row 6, the last of the seven, is today.
        assertEquals(day.format(new Date(now)), row(week, 6, R.id.oil_tendency_tv));

        // The previous week is shifted back by 7 days: now − 13 days to now − 7 days, and its last
        // row is now − 7 days.
        screen.findViewById(R.id.btn_pre_week).performClick();
        String previous = day.format(new Date(now - 13 * DAY)) + " ~ " + day.format(new Date(now - 7 * DAY));
        waitFor(() -> previous.equals(text(root, R.id.week_time_tv)));
        assertEquals(7, week.getAdapter().getItemCount());
        assertEquals(day.format(new Date(now - 7 * DAY)), row(week, 6, R.id.oil_tendency_tv));

        // The guide button in the title bar opens the price screen.
        screen.findViewById(R.id.base_guide_tv).performClick();
        assertEquals(OilChargeSelectActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editedOilPriceIsSavedForItsGradeOnly() {
        signInWith("U1");
        OilChargeSelectActivity screen = open(OilChargeSelectActivity.class, null);
        RecyclerView prices = (RecyclerView) screen.findViewById(R.id.oil_price_list);
        // Three grades load; row 0 is 92# at 6.45, the price used in the weekly charge above.
        waitFor(() -> prices.getAdapter().getItemCount() == 3);
        assertEquals("92#", row(prices, 0, R.id.oil_number_name));
        assertEquals("6.45", row(prices, 0, R.id.oil_number_price_edit));
        // one row shows; scrolling down two rows hands the first row's views to the third
        prices.setItemViewCacheSize(0);
        int rowHeight = prices.getChildAt(0).getHeight();
        // The viewport is made one row high, so only one row is laid out at a time.
        layout(prices, rowHeight);
        prices.scrollBy(0, rowHeight);
        prices.scrollBy(0, rowHeight);
        ((EditText) prices.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.oil_number_price_edit))
                .setText("7.00");
        // Saving finishes the screen; reopening it shows that 7.00 was stored for row 2 only,
        // while rows 0 and 1 keep 6.45 and 6.87 despite the reused views.
        screen.findViewById(R.id.save_btn).performClick();
        waitFor(screen::isFinishing);

        OilChargeSelectActivity again = open(OilChargeSelectActivity.class, null);
        RecyclerView saved = (RecyclerView) again.findViewById(R.id.oil_price_list);
        waitFor(() -> saved.getAdapter().getItemCount() == 3);
        assertEquals("6.45", row(saved, 0, R.id.oil_number_price_edit));
        assertEquals("6.87", row(saved, 1, R.id.oil_number_price_edit));
        assertEquals("7.00", row(saved, 2, R.id.oil_number_price_edit));
    }
}
