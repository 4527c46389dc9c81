package com.garmerex.uavmanager.utils.view;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

public class SideBar extends View {
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private char[] l;

    private int type = 1;
    private int color = 0xFF858C94;
    private int length = 27;
    private int size = 24;

    private ListView list;
    private TextView mDialogText;

    /**
     * Starts at -1, outside any valid index.
     */
    private int choose = -1;

    static {
        fixHelper.fixfunc(new int[]{14197, 14198, 14199, 14200, 14201, 14202, 14203, 14204});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    native private void init();

    public SideBar(final Context context) {
        super(context);
        // init runs before the assignment below, so it sees the context field as null.
        init();
        this.context = context;
    }

    public SideBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
        this.context = context;
    }

    /**
     * Unlike the other two constructors, this one never assigns the context field, so it stays
     * null.
     */
    public SideBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public native boolean dispatchTouchEvent(final MotionEvent event);

    public native char[] getL();

    public native void setL(final char[] l);

    public native void setTextView(final TextView mDialogText);

    public native void setOnTouchingLetterChangedListener(final OnTouchingLetterChangedListener listener);

    /**
     * If you need use SideBar in ListView,you must call this method to associate ListView
     *
     * @param list
     */
    public native void setListView(final ListView list);

    private Context context;
    float height;

    @Override
    protected native void onDraw(final Canvas canvas);

    /**
     * Callers implement this to react when the touched entry changes. The entry arrives as a
     * String.
     */
    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(final String s);
    }
}
