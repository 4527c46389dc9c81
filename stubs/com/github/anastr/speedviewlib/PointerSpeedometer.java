/*
 * Stand-in for SpeedView (com.github.anastr.speedviewlib), which no registry serves.
 * PointerSpeedometer: a 270-degree dial whose arc fills up to the speed, with a pointer line.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class PointerSpeedometer extends Gauge {
    private final RectF mOval = new RectF();

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) - mPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mOval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        // Colors are fixed here and no gauge attributes are read, unlike SpeedView, where colors
        // come from layout attributes or setters.
        mPaint.setColor(Color.DKGRAY);
        canvas.drawArc(mOval, 135, 270, false, mPaint);
        mPaint.setColor(Color.CYAN);
        float sweep = 270 * getOffsetSpeed();
        canvas.drawArc(mOval, 135, sweep, false, mPaint);
        double angle = Math.toRadians(135 + sweep);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * size / 3, cy + (float) Math.sin(angle) * size / 3, mPaint);
        super.onDraw(canvas);
    }
}
