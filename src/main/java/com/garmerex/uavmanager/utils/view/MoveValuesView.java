/*
 * Shows one text value that slides horizontally across the view with progress. In progress mode
 * the text is minValues + (maxValues - minValues) * progress / intervalProgress, printed as a
 * whole number when exact and with one decimal otherwise. When progress mode is off, defaultText
 * is shown unchanged. onMeasure takes the full given width and a height for one text line plus
 * padding. onDraw puts the text at the left padding for progress 0 and right-aligns it against the
 * right padding when progress equals intervalProgress.
 */
package com.garmerex.uavmanager.utils.view;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;

import java.util.Locale;

public class MoveValuesView extends View {
    private static final String TAG = "TemValuesView";
    private float startX = 0;
    private int mWidth;
    private int mHeight;

    private Paint mPaint;
    private int progress = 1;

    private float textWidth = 0;
    private int textColor = 0xFFFFFFFF;
    private String temText;
    private String defaultText = "1";
    private boolean isChangeByProgress = true;
    private float textSize = 22;

    // 滑竿可移动的最大长度
    private float maxValues = 100;

    // 滑竿可移动的最小长度
    private float minValues = 0;

    static {
        fixHelper.fixfunc(new int[]{15454, 15455, 15456, 15457, 15458, 15459, 15460, 15461});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void setProgress(final int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setDefaultText(final String defaultText) {
        this.defaultText = defaultText;
        invalidate();
    }

    public void setChangeByProgress(final boolean changeByProgress) {
        this.isChangeByProgress = changeByProgress;
        invalidate();
    }

    private int intervalProgress = 100;

    public void setIntervalProgress(final int intervalProgress) {
        this.intervalProgress = intervalProgress;
        invalidate();
    }

    public MoveValuesView(final Context context) {
        super(context);
        iniView();
    }

    public MoveValuesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MoveValuesView);
        // Attributes are read by index in the styleable's order. defaultText becomes null when
        // attribute 3 is absent, and onDraw then skips drawing whenever progress mode is off.
        progress = attributes.getInteger(0, 1);
        textColor = attributes.getColor(1, textColor);
        // Text size is read as a raw float, which Paint treats as pixels.
        textSize = attributes.getFloat(2, textSize);
        defaultText = attributes.getString(3);
        isChangeByProgress = attributes.getBoolean(4, isChangeByProgress);
        maxValues = attributes.getFloat(5, maxValues);
        minValues = attributes.getFloat(6, minValues);
        attributes.recycle();
        iniView();
    }

    private void iniView() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // No setter changes color or size, so the paint keeps these values after construction.
        mPaint.setColor(textColor);
        mPaint.setTextSize(textSize);
    }

    public String getTemText() {
        if (!isChangeByProgress) {
            temText = defaultText;
        } else {
            // progress 0..intervalProgress 对应 minValues..maxValues
            float value = minValues + (maxValues - minValues) * progress / intervalProgress;
            // With min 0, max 100 and interval 100, progress 37 gives 37.0, shown as "37". With
            // max 50 it gives 18.5, shown as "18.5".
            temText = value == (int) value ? String.valueOf((int) value) : String.format(Locale.US, "%.1f", value);
        }
        return temText;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        String text = getTemText();
        if (text == null) {
            return;
        }
        // The width is measured on every frame because the text changes with progress.
        textWidth = mPaint.measureText(text);
        // 文字随进度在可用宽度内移动
        startX = getPaddingLeft() + (mWidth - getPaddingLeft() - getPaddingRight() - textWidth) * progress / intervalProgress;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative, so subtracting (ascent + descent)/2 from mid-height moves the
        // baseline down far enough to centre the glyphs vertically.
        canvas.drawText(text, startX, mHeight / 2f - (fm.ascent + fm.descent) / 2, mPaint);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // resolveSize honours an exact or at-most height spec and otherwise uses one text line
        // plus vertical padding. The width always takes the spec's size, whatever its mode.
        mHeight = resolveSize((int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }
}
