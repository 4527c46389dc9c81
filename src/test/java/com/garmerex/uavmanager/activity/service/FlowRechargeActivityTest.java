/*
 * Robolectric tests of the flow recharge screen, driven against the server through the app's own
 * request classes. Setup signs in and binds one UAV. It waits for that answer before building the
 * activity, then waits until the package grid shows three packages. Each test reads the device
 * list and package grid, then calls payAndGetToast, which clicks the pay view and returns the
 * toast the payment attempt leaves. The second test also posts a pay result on the default
 * EventBus and reads the toast the open screen shows for it.
 */
package com.garmerex.uavmanager.activity.service;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmerex.uavmanager.AppTestSupport;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.model.entity.FlowPackageData;
import com.garmerex.uavmanager.model.entity.PayResultEvent;

import org.greenrobot.eventbus.EventBus;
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

@RunWith(RobolectricTestRunner.class)
public class FlowRechargeActivityTest extends AppTestSupport {

    private FlowRechargeActivity screen;
    private ListView devices;
    private GridView packages;

    @Before
    public void openWithOneUav() {
        signIn("pilot@example.com");
        List<Object> answers = new ArrayList<>();
        new LoveCarRequestImpl().bindDevice(null, "UAV-7", collectInto(answers));
        // The bind must be answered before the activity is built, so the screen's device list can
        // include UAV-7.
        waitFor(() -> answers.size() == 1);
        screen = Robolectric.buildActivity(FlowRechargeActivity.class).setup().get();
        devices = screen.findViewById(R.id.flow_recharge_hot_spot_list);
        packages = screen.findViewById(R.id.flow_package_grid);
        // The grid fills after a server answer, so the tests wait for three packages instead of
        // reading an empty adapter.
        waitFor(() -> packages.getAdapter().getCount() == 3);
    }

    private String payAndGetToast() {
        // Clearing old toasts makes the wait below end only on a toast that this click produces.
        ShadowToast.reset();
        screen.findViewById(R.id.main_health_check).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void listsDevicesAndPackagesAndAlipayLeavesTheOrderUnpaid() {
        assertEquals(1, devices.getAdapter().getCount());
        TextView number = devices.getAdapter().getView(0, null, devices).findViewById(R.id.pay_device_imi_number_tv);
        assertEquals("UAV-7", number.getText().toString());
        // The first package starts out selected; the click on position 1 then moves the selection
        // to the second.
        assertTrue(((FlowPackageData) packages.getAdapter().getItem(0)).isSelect());
        packages.performItemClick(null, 1, 1);
        assertTrue(packages.getAdapter().getView(1, null, packages).isSelected());
        // With the default payment choice, the attempt ends with a toast saying payment was not
        // completed.
        assertEquals("支付未完成!", payAndGetToast());
    }

    @Test
    public void weChatIsNotInstalledAndAPayResultEventReachesTheScreen() {
        screen.findViewById(R.id.flow_recharge_wechat_pay_container).performClick();
        assertEquals("未安装微信，支付未完成!", payAndGetToast());
        // A result code of -2 posted on the default bus reaches the screen, which puts the code
        // into its failure toast.
        EventBus.getDefault().post(new PayResultEvent(-2));
        assertEquals("支付失败:-2", ShadowToast.getTextOfLatestToast());
    }
}
