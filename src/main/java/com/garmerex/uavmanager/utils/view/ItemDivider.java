/*
 * RecyclerView decoration that reserves a gap below each item as tall as the drawable's intrinsic
 * height. It paints the drawable into that gap across the list's width, inside the left and right
 * padding.
 */
package com.garmerex.uavmanager.utils.view;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;

/**
 * Item Divider
 *
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    private Drawable mDrawable;

    static {
        fixHelper.fixfunc(new int[]{15988, 15989});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onDrawOver(final Canvas c, final RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starting below the child's bottom margin puts the divider in the space
            // getItemOffsets reserved, not over the item itself.
            int top = child.getBottom() + params.bottomMargin;
            mDrawable.setBounds(left, top, right, top + mDrawable.getIntrinsicHeight());
            mDrawable.draw(c);
        }
    }

    @Override
    public void getItemOffsets(final Rect outRect, final int itemPosition, final RecyclerView parent) {
        // Only a bottom offset is set, and it is set for every position, so the last item also
        // gets room for a divider.
        outRect.set(0, 0, 0, mDrawable.getIntrinsicHeight());
    }

    public ItemDivider(final Context context, final int resId) {
        // The drawable is loaded once here and drawn for every visible row.
        mDrawable = context.getResources().getDrawable(resId);
    }
}
