/*
 * Stand-in for SpeedView (com.github.anastr.speedviewlib), which no registry serves. Gauge: the
 * common base of the two small working gauges; it keeps the speed (clamped between 0 and the
 * maximum speed) and the unit, and draws the value as text under the gauge figure.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public abstract class Gauge extends View {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMaxSpeed = 100;
    private float mSpeed = 0;
    private String mUnit = "Km/h";

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Moves to the speed at once (there is no needle animation). */
    public void speedTo(float speed) {
        mSpeed = Math.max(0, Math.min(mMaxSpeed, speed));
        invalidate();
    }

    public float getSpeed() {
        return mSpeed;
    }

    public float getMaxSpeed() {
        return mMaxSpeed;
    }

    public void setUnit(String unit) {
        mUnit = unit;
        invalidate();
    }

    /** Where the speed lies between 0 and the maximum, from 0 to 1. */
    protected float getOffsetSpeed() {
        return mSpeed / mMaxSpeed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText(String.format(Locale.getDefault(), "%.1f %s", mSpeed, mUnit), getWidth() / 2f,
                getHeight() - mTextPaint.descent(), mTextPaint);
    }
}
