/*
 * Closes the screen on a rightward swipe. A touch-down in the left tenth of the window is
 * remembered, and an up more than a third of the width to its right finishes the screen. With
 * width 1080, a down at x 50 and an up at x 500 closes it.
 */
package com.garmerex.uavmanager.activity.main;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * Screen that closes on a swipe to the right that starts at its left edge.
 */
public class SwipeActivity extends Activity {

    private static final float EDGE_FRACTION = 0.1f;

    private float mDownX = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int width = getWindow().getDecorView().getWidth();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // -1 marks a down outside the edge zone, and the up check rejects it.
                mDownX = ev.getX() < width * EDGE_FRACTION ? ev.getX() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (mDownX >= 0 && ev.getX() - mDownX > width / 3f) {
                    finish();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
