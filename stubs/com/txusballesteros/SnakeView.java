/*
 * Stand-in for SnakeView (com.txusballesteros), which no registry serves. A small working chart:
 * it keeps a sliding window of the last values added and draws them as a line scaled between the
 * minimum and maximum value.
 */
package com.txusballesteros;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SnakeView extends View {
    private final List<Float> mValues = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mMaximumNumberOfValues = 10;
    private float mMinValue = 0;
    private float mMaxValue = 100;

    public SnakeView(Context context) {
        this(context, null);
    }

    public SnakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Appends a value; the oldest one drops out once the window is full. */
    public void addValue(float value) {
        mValues.add(value);
        while (mValues.size() > mMaximumNumberOfValues) {
            mValues.remove(0);
        }
        invalidate();
    }

    public List<Float> getValues() {
        return new ArrayList<>(mValues);
    }

    public void setMaximumNumberOfValues(int maximumNumberOfValues) {
        mMaximumNumberOfValues = maximumNumberOfValues;
        while (mValues.size() > mMaximumNumberOfValues) {
            mValues.remove(0);
        }
        invalidate();
    }

    public float getMinValue() {
        return mMinValue;
    }

    public void setMinValue(float minValue) {
        mMinValue = minValue;
        invalidate();
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(float maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mValues.size() < 2 || mMaxValue <= mMinValue) {
            return;
        }
        float step = (float) getWidth() / (mMaximumNumberOfValues - 1);
        mPath.reset();
        for (int i = 0; i < mValues.size(); i++) {
            float value = Math.max(mMinValue, Math.min(mMaxValue, mValues.get(i)));
            float y = getHeight() - (value - mMinValue) / (mMaxValue - mMinValue) * getHeight();
            if (i == 0) {
                mPath.moveTo(i * step, y);
            } else {
                mPath.lineTo(i * step, y);
            }
        }
        canvas.drawPath(mPath, mPaint);
    }
}
