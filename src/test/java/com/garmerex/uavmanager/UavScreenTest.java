package com.garmerex.uavmanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the UAV screens' tests share: following a screen to the one it opened, handing results
 * back, finding list rows by their text.
 */
public abstract class UavScreenTest extends AppTestSupport {

    /** Opens the screen that the given one started last, with its Intent, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The request code the screen started its last screen with (that screen stays next). */
    protected static int requestCodeOfNext(Activity from) {
        return shadowOf(from).peekNextStartedActivityForResult().requestCode;
    }

    /** Hands the result of a finished screen back to the screen that opened it. */
    protected static void returnTo(Activity opener, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Waits for the row of the list that shows the text. */
    protected static View row(ViewGroup list, String text) {
        waitFor(() -> find(list, text) != null);
        return find(list, text);
    }

    private static View find(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Binds a device number to the signed-in user through the app's request. */
    protected static void bind(String id) {
        List<Object> answers = new ArrayList<>();
        new LoveCarRequestImpl().bindDevice("", id, collectInto(answers));
        waitFor(() -> !answers.isEmpty());
    }
}
