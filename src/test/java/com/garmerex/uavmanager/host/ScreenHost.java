/*
 * Walks the app's screens from the launcher onward under Robolectric. It starts the backend and
 * builds SplashActivity. For each activity it then lets the main looper's clock run 2 s, prints
 * the activity's simple name and its visible texts, and builds the activity it started next. The
 * walk ends at the first activity that started nothing. Only one started intent per activity is
 * followed, and earlier activities are never destroyed.
 */
package com.garmerex.uavmanager.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmerex.uavmanager.activity.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the host for the start command. It starts the backend replacement, launches the
 * manifest's launcher activity, lets its clock run, follows every activity it starts and prints
 * the visible texts of each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenHost {

    @Test
    public void run() {
        BackendServer.start();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (activity != null) {
            // The paused looper runs tasks due within these 2 s of its clock. Anything posted for
            // later is not reached before this screen's started intents are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("== " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            // Takes the first intent this activity started that has not yet been taken; null ends
            // the loop.
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    classOf(next), next).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        // A component naming a class that cannot be loaded ends the walk with
        // IllegalStateException.
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so returning here skips
        // the whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint; a hint is printed, in brackets, only for an empty text view.
            if (text.length() > 0) {
                System.out.println("  " + text);
            } else if (hint != null) {
                System.out.println("  [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
