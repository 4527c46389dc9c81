/*
 * Drives real activities under Robolectric, starting from the fresh state that AppTestSupport sets
 * up. splashRoute is the shared helper: it builds the splash screen, advances the main looper by
 * one second and returns the intent the splash fired. The other tests check how the guide's page
 * count depends on its extra, the login form's starting state, and the tables the database holds
 * after start.
 */
package com.garmerex.uavmanager;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.garmerex.common.CommonLib;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.activity.login.LoginActivity;
import com.garmerex.uavmanager.activity.main.GuideActivity;
import com.garmerex.uavmanager.activity.main.MainActivity;
import com.garmerex.uavmanager.activity.main.SplashActivity;
import com.garmerex.uavmanager.utils.SpfUtiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start path: application start, the splash screen's routing, the guide pages and the login form.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest extends AppTestSupport {

    private Intent splashRoute() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started at once; the routing waits on the main looper, so the intent appears
        // only after the one-second idle below.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartOpensTheGuideAndCountsTheEntry() {
        Intent next = splashRoute();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The splash counts this entry, so on a fresh data folder the count goes from 0 to 1.
        assertEquals(1, SpfUtiles.getEnterAppCount());
    }

    @Test
    public void savedLoginOpensTheMainScreen() {
        // signIn goes through the backend replacement, so a real token is stored before the splash
        // reads it.
        signIn("pilot@example.com");
        assertTrue(SharedPreferencesUtil.getStringValue(CommonLib.getInstance().getContext(), "token", "").length() > 0);
        assertEquals(MainActivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void autoLoginWithoutTokenAndReturningUserGoToTheGuide() {
        // A saved account with auto-login on but no token still leads to the guide, not the main
        // screen.
        SpfUtiles.setUserInfoId("pilot@example.com");
        SpfUtiles.setAutoLoginState(true);
        assertEquals(GuideActivity.class.getName(), splashRoute().getComponent().getClassName());

        // With auto-login off and one entry already counted, the splash still opens the guide and
        // clears the saved account id.
        SpfUtiles.setAutoLoginState(false);
        SpfUtiles.setEnterAppCount();
        assertEquals(GuideActivity.class.getName(), splashRoute().getComponent().getClassName());
        assertEquals("", SpfUtiles.getUserInfoId());
    }

    @Test
    public void guideLastPageOpensLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        // Runs the main looper so the pager builds the page at index 3 before its views are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> buttons = new ArrayList<>();
        // Finds the button by its visible text rather than by an id.
        pager.findViewsWithText(buttons, guide.getString(R.string.guide_experience), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, buttons.size());
        buttons.get(0).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The guide finishes itself after starting login.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideFromAboutHasNoLoginPage() {
        // With the about extra set to true, the pager has one page fewer than the four of a normal
        // start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("about", true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.guide_viewpager)).getAdapter().getCount());
    }

    @Test
    public void loginScreenShowsItsForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.phone_number_edit).getVisibility());
        // psw_edit_2 starts hidden, and the button shows the login string.
        assertEquals(View.GONE, login.findViewById(R.id.psw_edit_2).getVisibility());
        assertEquals(login.getString(R.string.login), ((TextView) login.findViewById(R.id.login_button)).getText());
    }

    @Test
    public void startCreatesTheDatabaseTables() {
        // Opens, read-only, the file the app created during start, so the check itself cannot
        // create tables.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("vehicle.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The count is 2 only when both tables exist, since table names in sqlite_master are
        // unique.
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN ('User', 'Vehicle')", null);
        assertEquals(2, c.getCount());
        c.close();
        db.close();
    }
}
