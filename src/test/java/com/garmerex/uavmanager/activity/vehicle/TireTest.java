/*
 * Robolectric tests of the tyre pressure monitor and limit screens. A simulated UAV reports three
 * of four wheels. The monitor grades each wheel by its text and text colour, and it also takes
 * TireWarningWPMessage events posted on EventBus. The limit screen sends the new limits to the UAV
 * and waits for a reply with a matching messageId. Only on success does it set the result that the
 * monitor uses to regrade the wheels; with no reply it shows a toast and sets no result.
 */
package com.garmerex.uavmanager.activity.vehicle;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.vehicle.tire.TirePressureSetActivity;
import com.garmerex.uavmanager.activity.vehicle.tire.TirePressuremonitorActivity;
import com.garmerex.uavmanager.business.websocket.model.message.TireWarningWPMessage;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TireTest extends VehicleTestSupport {

    /**
     * ARGB text colours the screens use: green for in range, red for out of range, leaking or high
     * temperature, grey for no data.
     */
    private static final int GREEN = 0xFF43A047, RED = 0xFFE53935, GREY = 0xFF9E9E9E;

    /** Right front over the default 3.5 bar, left back leaking, right back not reporting. */
    private static final String WHEELS = "{\"lat\":30.64,\"lon\":104.04,"
            + "\"Left_Front\":{\"pressure\":\"2.5\",\"temperature\":\"40\",\"position\":1},"
            + "\"Right_Front\":{\"pressure\":\"3.9\",\"temperature\":\"40\",\"position\":2},"
            + "\"Left_Back\":{\"pressure\":\"1.2\",\"temperature\":\"35\",\"gasLeaks\":1,\"position\":3}}";

    private static void assertWheel(Activity screen, int id, String text, int color) {
        TextView wheel = (TextView) screen.findViewById(id);
        assertEquals(text, wheel.getText().toString());
        assertEquals(color, wheel.getCurrentTextColor());
    }

    @Test
    public void wheelsAreGradedFromTheUavAndFromPushedWarnings() throws Exception {
        signInWith("U1");
        connect("U1").fly(WHEELS);
        TirePressuremonitorActivity screen = open(TirePressuremonitorActivity.class, "U1");
        waitFor(() -> !text(screen, R.id.front_left_tire_tv).isEmpty());
        // The default front range is 1.8 to 3.5 bar, and the highest temperature is 70℃.
        assertEquals("1.8~3.5 bar", text(screen, R.id.front_tire_range_tv));
        assertEquals("最高温度 70℃", text(screen, R.id.highest_tem_tv));
        assertWheel(screen, R.id.front_left_tire_tv, "2.5bar", GREEN);
        assertWheel(screen, R.id.front_left_tem_tv, "40℃", GREEN);
        // 3.9 bar is over the 3.5 limit, so it is red.
        assertWheel(screen, R.id.front_right_tire_tv, "3.9bar", RED);
        // A gasLeaks flag replaces the pressure with the leak text.
        assertWheel(screen, R.id.back_left_tire_tv, "漏气", RED);
        // Right back is not in the samples, so it shows the no-data text in grey.
        assertWheel(screen, R.id.back_right_tire_tv, "无数据", GREY);

        TireWarningWPMessage warning = new TireWarningWPMessage();
        // A pushed warning with postion 3 updates the right back wheel on this screen.
        warning.postion = 3;
        warning.pressure = "2.6";
        warning.temperature = "85";
        warning.temperatureHigh = true;
        EventBus.getDefault().post(warning);
        // These are checked right after post without waiting. Both show red while temperatureHigh
        // is set, though 2.6 bar lies within 1.8 to 3.5.
        assertWheel(screen, R.id.back_right_tire_tv, "2.6bar", RED);
        assertWheel(screen, R.id.back_right_tem_tv, "85℃", RED);
    }

    @Test
    public void newLimitsReachTheUavAndRegradeTheWheels() throws Exception {
        signInWith("U1");
        Uav uav = connect("U1");
        uav.fly(WHEELS);
        TirePressuremonitorActivity monitor = open(TirePressuremonitorActivity.class, "U1");
        waitFor(() -> !text(monitor, R.id.front_left_tire_tv).isEmpty());
        monitor.findViewById(R.id.base_guide_tv).performClick();
        // The monitor starts the limit screen for a result; the request intent is kept so the
        // result can be routed back to it.
        Intent request = shadowOf(monitor).getNextStartedActivityForResult().intent;

        TirePressureSetActivity set = open(TirePressureSetActivity.class, "U1");
        // the front highest limit from 3.5 down to 2.4 bar
        ((SeekBar) set.findViewById(R.id.front_highest_bar)).setProgress(35);
        set.findViewById(R.id.base_guide_tv).performClick();
        // The command the UAV receives carries the new front highest limit as the string "2.4".
        JsonObject push = uav.next("ai_car_tire_pressure_set");
        assertEquals("2.4", push.get("front_axle_tire_pressure_range_highest").getAsString());
        // The reply echoes the command's messageId with a success status; the success dialog
        // appears only after it arrives.
        uav.send("{\"order\":\"sp_status\",\"messageId\":\"" + push.get("messageId").getAsString()
                + "\",\"pushStatus\":\"success\"}");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_positive) != null);
        assertEquals("胎压设置已生效", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_content))
                .getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_positive).performClick();
        assertEquals(TirePressureSetActivity.TIRE_SET_RESULT_CODE, shadowOf(set).getResultCode());
        Intent result = shadowOf(set).getResultIntent();
        // The second value in the "tire" extra is the new front highest limit; the others keep
        // their defaults.
        assertEquals("1.8,2.4,1.8,3.5", result.getStringExtra("tire"));

        shadowOf(monitor).receiveResult(request, shadowOf(set).getResultCode(), result);
        assertEquals("1.8~2.4 bar", text(monitor, R.id.front_tire_range_tv));
        // Front left, at 2.5 bar, is now over the new 2.4 limit and turns red.
        waitFor(() -> ((TextView) monitor.findViewById(R.id.front_left_tire_tv)).getCurrentTextColor() == RED);
    }

    @Test
    public void aUavThatDoesNotAnswerTimesOut() throws Exception {
        signInWith("U1");
        Uav uav = connect("U1");
        TirePressureSetActivity set = open(TirePressureSetActivity.class, "U1");
        set.findViewById(R.id.base_guide_tv).performClick();
        // The command is taken but never answered, so the screen times out with the no-answer
        // toast.
        uav.next("ai_car_tire_pressure_set");
        waitFor(() -> "设备无回应，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // A result code of 0 is RESULT_CANCELED: no result was set after the timeout.
        assertEquals(0, shadowOf(set).getResultCode());
    }
}
