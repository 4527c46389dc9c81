/*
 * Checks the service page's entries under Robolectric. Before each test the account is signed in,
 * and the fragment is added on its own to a plain FragmentActivity. Each test then clicks an entry
 * and reads, from the host's shadow, the intent the click started. Three entries must start their
 * screens by class name. The WeChat shuttle entry must open a view intent on a URL under the
 * server's /share/driver/ path, which the test then fetches from the backend to check the page
 * content.
 */
package com.garmerex.uavmanager.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.garmerex.uavmanager.AppTestSupport;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.service.CarEvaluationActivity;
import com.garmerex.uavmanager.activity.service.FlowRechargeActivity;
import com.garmerex.uavmanager.activity.service.IllegalQueryActivity;
import com.garmerex.uavmanager.business.http.ipconfig.IpConfigConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service page as MainActivity's fifth tab holds it (MainActivity's other tabs are not built
 * here, so the page is hosted on its own).
 */
@RunWith(RobolectricTestRunner.class)
public class OurServiceFragmentTest extends AppTestSupport {

    private FragmentActivity host;

    @Before
    public void showPage() {
        signIn("pilot@example.com");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views are in the host's window before any
        // test looks them up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OurServiceFragment()).commitNow();
    }

    private Intent clickAndGetStarted(int id) {
        host.findViewById(id).performClick();
        // peek only looks, so waiting does not take the intent away.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so the next click in the same test
        // is checked against its own intent and not this one.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirScreens() {
        assertEquals(FlowRechargeActivity.class.getName(),
                clickAndGetStarted(R.id.our_service_flow_recharge_container).getComponent().getClassName());
        assertEquals(IllegalQueryActivity.class.getName(),
                clickAndGetStarted(R.id.our_service_illegal_query_container).getComponent().getClassName());
        assertEquals(CarEvaluationActivity.class.getName(),
                clickAndGetStarted(R.id.our_service_car_evaluation_container).getComponent().getClassName());
    }

    @Test
    public void weChatShuttleOpensTheUrlTheServerGives() throws Exception {
        Intent view = clickAndGetStarted(R.id.our_service_wechat_shuttle_container);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String url = view.getDataString();
        assertTrue(url, url.startsWith(IpConfigConstant.CUAV_SERVER_ADDRESS + "/share/driver/"));
        // A real HTTP GET to the running backend. If the page were missing, openStream would throw
        // rather than give an empty stream.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>pilot</h1>"));
        }
    }
}
