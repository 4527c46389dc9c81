/*
 * All binding happens in setViewPager. Each child gets a click listener for its index, and a
 * page-change listener keeps the tabs in step with swipes or code-driven page changes. selectTab
 * marks one child selected and fades the others.
 */
package com.garmerex.uavmanager.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bottom tab bar: each child is one tab. Tapping a tab shows its page; the selected tab is drawn
 * opaque and the others faded.
 */
public class AlphaIndicator extends LinearLayout {

    private static final float UNSELECTED_ALPHA = 0.5f;

    public AlphaIndicator(Context context) {
        super(context);
    }

    public AlphaIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(final ViewPager viewPager) {
        // Child i maps to page i, so tabs must be present and in page order before this call; a
        // child added later gets no click listener.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            // false switches pages without the scroll animation.
            getChildAt(i).setOnClickListener(v -> viewPager.setCurrentItem(position, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Applies the current page's state at once, because onPageSelected fires only on later
        // changes.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setAlpha(i == position ? 1f : UNSELECTED_ALPHA);
        }
    }
}
