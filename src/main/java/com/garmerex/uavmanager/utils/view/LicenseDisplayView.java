package com.garmerex.uavmanager.utils.view;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ali.fixHelper;

/**
 * Custom License Display View
 *
 */
public class LicenseDisplayView extends FrameLayout {

    private Paint imagePaint;
    private Paint roundPaint;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    static {
        fixHelper.fixfunc(new int[]{16223, 16224, 16225, 16226, 16227, 16228});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LicenseDisplayView(final Context context, final AttributeSet attrs) {
        // The three-argument constructor already calls setRadius, so XML inflation runs it twice.
        // It must give the same result when repeated.
        this(context, attrs, 0);
        setRadius(context, attrs);
    }

    /**
     * The two-argument path passes 0, meaning no default style attribute applies.
     */
    public LicenseDisplayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRadius(context, attrs);
    }

    private native void setRadius(final Context context, final AttributeSet attrs);

    @Override
    protected native void dispatchDraw(final Canvas canvas);

    private native void drawTopLeft(final Canvas canvas);

    private native void drawTopRight(final Canvas canvas);

    private native void drawBottomLeft(Canvas canvas);

    private native void drawBottomRight(Canvas canvas);
}
