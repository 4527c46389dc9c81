/*
 * Stand-in for SpeedView (com.github.anastr.speedviewlib), which no registry serves. Gauge: the
 * common base of the two small working gauges; it keeps the speed (clamped between the minimum
 * and maximum speed) and the unit, and draws the value as text under the gauge figure.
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
    private float mMinSpeed = 0;
    private float mMaxSpeed = 100;
    private float mSpeed = 0;
    private String mUnit = "Km/h";

    public Gauge(Context context) {
        this(context, null);
    }

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Moves to the speed at once (there is no needle animation). */
    public void speedTo(float speed) {
        setSpeedAt(speed);
    }

    public void setSpeedAt(float speed) {
        mSpeed = Math.max(mMinSpeed, Math.min(mMaxSpeed, speed));
        invalidate();
    }

    public float getSpeed() {
        return mSpeed;
    }

    public float getMinSpeed() {
        return mMinSpeed;
    }

    public void setMinSpeed(float minSpeed) {
        mMinSpeed = minSpeed;
        setSpeedAt(mSpeed);
    }

    public float getMaxSpeed() {
        return mMaxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        mMaxSpeed = maxSpeed;
        setSpeedAt(mSpeed);
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
        invalidate();
    }

    /** Where the speed lies between minimum and maximum, from 0 to 1. */
    public float getOffsetSpeed() {
        return mMaxSpeed > mMinSpeed ? (mSpeed - mMinSpeed) / (mMaxSpeed - mMinSpeed) : 0;
    }

    public String getSpeedText() {
        return String.format(Locale.getDefault(), "%.1f %s", mSpeed, mUnit);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText(getSpeedText(), getWidth() / 2f, getHeight() - mTextPaint.descent(), mTextPaint);
    }
}
