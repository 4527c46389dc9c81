/*
 * Stand-in for SnakeView (com.txusballesteros), which no registry serves. A small working chart:
 * it keeps a sliding window of the last ten values added and draws them as a line scaled between
 * 0 and 100.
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
    private static final int MAXIMUM_NUMBER_OF_VALUES = 10;
    private static final float MAX_VALUE = 100;

    public SnakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Appends a value; the oldest one drops out once the window is full. */
    public void addValue(float value) {
        mValues.add(value);
        while (mValues.size() > MAXIMUM_NUMBER_OF_VALUES) {
            mValues.remove(0);
        }
        invalidate();
    }

    public List<Float> getValues() {
        return new ArrayList<>(mValues);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mValues.size() < 2) {
            return;
        }
        float step = (float) getWidth() / (MAXIMUM_NUMBER_OF_VALUES - 1);
        mPath.reset();
        for (int i = 0; i < mValues.size(); i++) {
            float value = Math.max(0, Math.min(MAX_VALUE, mValues.get(i)));
            float y = getHeight() - value / MAX_VALUE * getHeight();
            if (i == 0) {
                mPath.moveTo(i * step, y);
            } else {
                mPath.lineTo(i * step, y);
            }
        }
        canvas.drawPath(mPath, mPaint);
    }
}
