package com.garmerex.uavmanager.sortlistview.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * List header holding a copy of the filter bar. It scrolls with the list; the screen's own
 * FilterView stands in for it once it reaches the top.
 */
public class HeaderFilterView extends LinearLayout {
    private FilterView mFilterView;

    public HeaderFilterView(Context context) {
        super(context);
        mFilterView = new FilterView(context);
        addView(mFilterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FilterView getFilterView() {
        return mFilterView;
    }
}
