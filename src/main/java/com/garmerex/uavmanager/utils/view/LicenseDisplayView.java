/*
 * FrameLayout that clips its children to a rectangle whose four corners can each be rounded
 * separately. The radii come from styled attributes. dispatchDraw draws the children into an
 * offscreen layer. For each corner with a positive radius, it then fills the small area between
 * the corner and its quarter arc with a DST_OUT paint, which erases those pixels. Restoring the
 * layer composites the result, and corners with radius 0 stay square.
 */
package com.garmerex.uavmanager.utils.view;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;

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
        this(context, attrs, 0);
        setRadius(context, attrs);
    }

    public LicenseDisplayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRadius(context, attrs);
    }

    private void setRadius(final Context context, final AttributeSet attrs) {
        // getDimension returns pixels already converted from the XML unit. A missing attribute
        // gives 0, which turns off rounding for that corner.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LicenseDisplayView);
        topLeftRadius = ta.getDimension(R.styleable.LicenseDisplayView_ldv_topLeftRadius, 0);
        topRightRadius = ta.getDimension(R.styleable.LicenseDisplayView_ldv_topRightRadius, 0);
        bottomLeftRadius = ta.getDimension(R.styleable.LicenseDisplayView_ldv_bottomLeftRadius, 0);
        bottomRightRadius = ta.getDimension(R.styleable.LicenseDisplayView_ldv_bottomRightRadius, 0);
        ta.recycle();
        // 圆角外的部分用 DST_OUT 擦掉
        roundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        roundPaint.setStyle(Paint.Style.FILL);
        // DST_OUT keeps the destination only where the source is transparent, so every filled area
        // erases the children's pixels beneath it.
        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        imagePaint = new Paint();
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // The offscreen layer confines the erasing to the children's drawing. Without it, DST_OUT
        // would also clear whatever lies under this view.
        canvas.saveLayer(new RectF(0, 0, getWidth(), getHeight()), imagePaint);
        super.dispatchDraw(canvas);
        drawTopLeft(canvas);
        drawTopRight(canvas);
        drawBottomLeft(canvas);
        drawBottomRight(canvas);
        // Restoring composites the layer, with its corners erased, onto the parent canvas.
        canvas.restore();
    }

    private void drawTopLeft(final Canvas canvas) {
        // A radius of zero or less leaves this corner square.
        if (topLeftRadius > 0) {
            Path path = new Path();
            // With radius 20, the path goes (0,20) → (0,0) → (20,0), then arcs on the 0..40 box
            // from -90° with a sweep of -90° back to (0,20). The filled area is only the sliver
            // outside the arc.
            path.moveTo(0, topLeftRadius);
            path.lineTo(0, 0);
            path.lineTo(topLeftRadius, 0);
            path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    private void drawTopRight(final Canvas canvas) {
        if (topRightRadius > 0) {
            // Width is read at draw time, so the corner follows the current size after layout
            // changes.
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - topRightRadius, 0);
            path.lineTo(width, 0);
            path.lineTo(width, topRightRadius);
            // The arc starts at 0°, the point (width, r), and sweeps -90° to the top point (width
            // - r, 0), closing the wedge in the corner.
            path.arcTo(new RectF(width - 2 * topRightRadius, 0, width, topRightRadius * 2), 0, -90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    private void drawBottomLeft(Canvas canvas) {
        if (bottomLeftRadius > 0) {
            int height = getHeight();
            Path path = new Path();
            path.moveTo(0, height - bottomLeftRadius);
            path.lineTo(0, height);
            path.lineTo(bottomLeftRadius, height);
            // The arc starts at 90°, the bottom point (r, height), and sweeps +90° to the left
            // point (0, height - r).
            path.arcTo(new RectF(0, height - 2 * bottomLeftRadius, bottomLeftRadius * 2, height), 90, 90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    private void drawBottomRight(Canvas canvas) {
        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - bottomRightRadius, height);
            path.lineTo(width, height);
            path.lineTo(width, height - bottomRightRadius);
            // The arc starts at 0°, the right point (width, height - r), and sweeps +90° to the
            // bottom point (width - r, height).
            path.arcTo(new RectF(width - 2 * bottomRightRadius, height - 2 * bottomRightRadius, width, height), 0, 90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }
}
