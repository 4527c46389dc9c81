/*
 * Draws a spacer strip in a resource colour with a minimum height of 10dp in pixels, e.g. 20 px at
 * density 2.
 */
package com.garmerex.uavmanager.sortlistview.view;

import android.content.Context;
import android.view.View;

import com.garmerex.uavmanager.R;

/**
 * A 10dp grey band between list headers.
 */
public class HeaderDividerView extends View {

    public HeaderDividerView(Context context) {
        super(context);
        setBackgroundColor(getResources().getColor(R.color.sortlist_header_divider));
        setMinimumHeight((int) (10 * getResources().getDisplayMetrics().density));
    }
}
