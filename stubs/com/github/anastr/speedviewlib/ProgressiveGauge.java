/*
 * Stand-in for SpeedView (com.github.anastr.speedviewlib), which no registry serves.
 * ProgressiveGauge: a horizontal bar filled in proportion to the speed.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

public class ProgressiveGauge extends Gauge {

    public ProgressiveGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bottom = getHeight() / 2f;
        mPaint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), bottom, mPaint);
        mPaint.setColor(Color.CYAN);
        canvas.drawRect(0, 0, getWidth() * getOffsetSpeed(), bottom, mPaint);
        super.onDraw(canvas);
    }
}
