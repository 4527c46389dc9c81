/*
 * Checks two web screens. Each must load its fixed URL into the WebView with JavaScript enabled,
 * and the server must really serve a page with the expected heading at that URL. assertOpens runs
 * all three checks for one screen, and the test calls it once per screen.
 */
package com.garmerex.uavmanager.activity.service;

import android.app.Activity;
import android.webkit.WebView;

import com.garmerex.uavmanager.AppTestSupport;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.common.Constants;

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

@RunWith(RobolectricTestRunner.class)
public class WebServiceActivityTest extends AppTestSupport {

    /** The screen's WebView loads the url with scripts on, and the server serves that page. */
    private static void assertOpens(Class<? extends Activity> screen, String url, String heading) throws Exception {
        WebView web = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.web_view);
        // The shadow records the URL the screen passed to its WebView last, so a second load would
        // replace the one checked here.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // This is a real fetch of the page, so the server must be reachable. The body is decoded
        // as UTF-8 so the Chinese heading can match.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(heading));
        }
    }

    @Test
    public void carEvaluationAndIllegalQueryShowTheirPages() throws Exception {
        assertOpens(CarEvaluationActivity.class, Constants.CAR_EVALUTION_URL, "<h1>估价</h1>");
        assertOpens(IllegalQueryActivity.class, Constants.ILLEGAL_QUERY_URL, "<h1>违章查询</h1>");
    }
}
