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

    public native void setProgress(final int progress);

    public native void setDefaultText(final String defaultText);

    public native void setChangeByProgress(final boolean changeByProgress);

    /**
     * Although declared among the methods, this is initialized with the other fields, before any
     * constructor body runs.
     */
    private int intervalProgress = 100;

    public native void setIntervalProgress(final int intervalProgress);

    /**
     * Reads no attributes, so the field defaults stay: progress 1, white text, size 22, range 0 to
     * 100.
     */
    public MoveValuesView(final Context context) {
        super(context);
        iniView();
    }

    public MoveValuesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MoveValuesView);
        // Each index must match its position in R.styleable.MoveValuesView. Every read except
        // defaultText falls back to the current field value.
        progress = attributes.getInteger(0, 1);
        textColor = attributes.getColor(1, textColor);
        // Read as a plain float, so no density scaling is applied the way a dimension attribute
        // would get.
        textSize = attributes.getFloat(2, textSize);
        // There is no fallback here. Without the attribute, defaultText becomes null rather than
        // "1".
        defaultText = attributes.getString(3);
        isChangeByProgress = attributes.getBoolean(4, isChangeByProgress);
        maxValues = attributes.getFloat(5, maxValues);
        minValues = attributes.getFloat(6, minValues);
        attributes.recycle();
        iniView();
    }

    private native void iniView();

    public native String getTemText();

    @Override
    protected native void onDraw(final Canvas canvas);

    @Override
    protected native void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec);
}
