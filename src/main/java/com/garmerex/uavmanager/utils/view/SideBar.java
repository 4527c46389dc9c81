/*
 * Vertical index bar of letters, '#' plus A–Z by default, that maps a touch's Y position to one
 * equal-height letter slot. When a touch enters a new slot, the bar shows the letter in an
 * optional TextView and scrolls an attached ListView to that section if its adapter is a
 * SectionIndexer. It then notifies the listener. Lifting or cancelling clears the highlight and
 * hides the TextView. onDraw spaces the letters evenly down the height and draws the chosen one in
 * bold.
 */
package com.garmerex.uavmanager.utils.view;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ali.fixHelper;

public class SideBar extends View {
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * The letters shown, one per slot; setL can replace them.
     */
    private char[] l;

    private int type = 1;
    private int color = 0xFF858C94;
    /**
     * 27 slots, '#' plus 26 letters; the value is used only when init builds the default array.
     */
    private int length = 27;
    /**
     * Letter text size in raw pixels.
     */
    private int size = 24;

    private ListView list;
    private TextView mDialogText;

    /**
     * Index of the highlighted slot, or -1 when no finger is down; comparing against it makes
     * callbacks fire only when the slot changes.
     */
    private int choose = -1;

    static {
        fixHelper.fixfunc(new int[]{14197, 14198, 14199, 14200, 14201, 14202, 14203, 14204});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private void init() {
        // '#' 加 A-Z
        l = new char[length];
        l[0] = '#';
        for (int i = 1; i < length; i++) {
            // Index i maps to 'A' + i - 1, so l[1] is 'A' and l[26] is 'Z'.
            l[i] = (char) ('A' + i - 1);
        }
    }

    public SideBar(final Context context) {
        super(context);
        init();
        this.context = context;
    }

    public SideBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
        this.context = context;
    }

    public SideBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // The slot comes from Y as a fraction of the height. With a height of 540 and 27 letters,
        // y 110 gives 110/540*27 = 5.5, truncated to 5, which is 'E'. The clamp keeps drags above
        // or below the view on the first or last letter.
        int idx = (int) (event.getY() / getHeight() * l.length);
        idx = Math.max(0, Math.min(idx, l.length - 1));
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            // The TextView is optional; without one, only the list and the listener react.
            if (mDialogText != null) {
                mDialogText.setVisibility(View.INVISIBLE);
            }
        } else if (idx != choose) {
            choose = idx;
            String letter = String.valueOf(l[idx]);
            if (mDialogText != null) {
                mDialogText.setVisibility(View.VISIBLE);
                mDialogText.setText(letter);
            }
            if (list != null && list.getAdapter() instanceof SectionIndexer) {
                // The section argument is the char itself, widened to its int code, so the adapter
                // must read sections that way. A negative position leaves the list where it is.
                int position = ((SectionIndexer) list.getAdapter()).getPositionForSection(l[idx]);
                if (position >= 0) {
                    list.setSelection(position);
                }
            }
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(letter);
            }
        }
        invalidate();
        // Returning true consumes every event, so this view keeps receiving the later moves of the
        // gesture.
        return true;
    }

    public char[] getL() {
        return l;
    }

    public void setL(final char[] l) {
        this.l = l;
        invalidate();
    }

    public void setTextView(final TextView mDialogText) {
        this.mDialogText = mDialogText;
    }

    public void setOnTouchingLetterChangedListener(final OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    /**
     * If you need use SideBar in ListView,you must call this method to associate ListView
     *
     * @param list
     */
    public void setListView(final ListView list) {
        this.list = list;
    }

    private Context context;
    float height;

    @Override
    protected void onDraw(final Canvas canvas) {
        // The slot height is recomputed on every draw, so it follows size changes and a replaced
        // letter array.
        height = (float) getHeight() / l.length;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        for (int i = 0; i < l.length; i++) {
            // 选中的字母加粗显示
            paint.setFakeBoldText(i == choose);
            // Putting the baseline at the slot top plus (slot height + size)/2 roughly centres
            // each glyph. With slot height 20 and size 24, the first letter's baseline is at 22.
            canvas.drawText(String.valueOf(l[i]), getWidth() / 2f, height * i + (height + size) / 2f, paint);
        }
    }

    /**
     * Called with the letter as a one-character string each time the touched slot changes.
     */
    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(final String s);
    }
}
