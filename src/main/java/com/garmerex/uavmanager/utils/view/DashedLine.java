/*
 * Draws one dashed line across the view, either horizontally through the middle or along one of
 * the two diagonals, chosen by the styled direction attribute. onMeasure caches the measured size,
 * and onDraw rebuilds a single-segment path from that size on every frame. The paint, dash effect
 * and path are created once in initView and reused for each draw. setColor changes only the
 * paint's color and requests a redraw.
 */
package com.garmerex.uavmanager.utils.view;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;

public class DashedLine extends View {
    private static final String TAG = "DashedLine";

    private static final int PARALLEL = 0;
    private static final int TOP_LEFT = 1;
    private static final int TOP_RIGHT = 2;

    // 0：水平
    //1：左上
    //2：右上
    private int direction;

    private Paint mPaint;
    // 虚线的颜色
    private int mColor;
    // 虚线的长度,直角三角形的斜边
    private int mWidth;
    // 虚线的高度
    private int mHeight;
    // 绘制虚线轨迹
    private Path mPath;
    // 设置虚线的效果
    private PathEffect mEffects;

    private Context mContext;

    // 手指按下点坐标X
    private float startX = 0;
    // 手指按下点坐标Y
    private float startY = 0;
    // 手指离开点坐标X
    private float endX;
    // 手指离开点坐标Y
    private float endY;

    static {
        fixHelper.fixfunc(new int[]{16171, 16172, 16173, 16174});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        // Reads index 0 of the DashedLine styleable. When the attribute is absent it defaults to
        // horizontal, and onDraw also draws any value other than 1 or 2 horizontally.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashedLine);
        direction = ta.getInt(0, PARALLEL);
        ta.recycle();
    }

    private void initView() {
        // 默认颜色: 灰色
        mColor = 0xFF999999;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mColor);
        mPaint.setStrokeWidth(2);
        mPath = new Path();
        // Dash pattern of 8 px drawn and 4 px gap, repeating every 12 px with no phase offset.
        mEffects = new DashPathEffect(new float[]{8, 4}, 0);
        mPaint.setPathEffect(mEffects);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // TOP_LEFT runs from the top-left corner to the bottom-right corner, and TOP_RIGHT from
        // the top-right to the bottom-left. Any other value gives a line at half height, so a
        // 200x10 view draws from (0,5) to (200,5).
        if (direction == TOP_LEFT) {
            startX = 0;
            startY = 0;
            endX = mWidth;
            endY = mHeight;
        } else if (direction == TOP_RIGHT) {
            startX = mWidth;
            startY = 0;
            endX = 0;
            endY = mHeight;
        } else {
            startX = 0;
            startY = mHeight / 2f;
            endX = mWidth;
            endY = startY;
        }
        // Resetting drops the previous frame's segment; without it, each redraw would append
        // another line to the same path.
        mPath.reset();
        mPath.moveTo(startX, startY);
        mPath.lineTo(endX, endY);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onDraw reads these cached values, so the line spans the measured size.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    // 设置虚线颜色
    public void setColor(final int color) {
        mColor = color;
        mPaint.setColor(color);
        // Only the paint's color is used when drawing, so the redraw is what makes the new color
        // visible.
        invalidate();
    }
}
