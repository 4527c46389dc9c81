/*
 * Draws a small line chart from numeric strings: a Y and an X axis, Y labels from 0 up to the
 * largest value, and one circle per value joined by straight lines. onSizeChanged fits the axes
 * inside density-scaled margins and recomputes the spacing per slot and per label row. onDraw
 * parses the values again on every frame. The slot count is fixed when the fields are initialised
 * from their defaults: 885/120 = 7 values and 260/15 = 17 labels. setData stores the list and
 * posts a message whose handler invalidates the view.
 */
package com.garmerex.uavmanager.utils.view;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

import java.util.List;
import java.util.Locale;

/**
 * simple Line Chart View
 *
 */
public class LineChartView extends View {

    private static final String TAG="LineChartView";

    private Context mContext;
    private Paint mPaint;

    //view宽度
    private int mViewWidth;
    //view高度
    private int mViewHeight;

    private float denysity;
    //坐标原点X坐标
    private int xPoint;
    //坐标原点Y坐标
    private int yPoint = 400;
    //x轴的刻度长度
    private int xScale = 120;
    //y轴的刻度长度
    private int yScale = 15;
    //x轴的长度
    private int xLength = 885;
    //Y轴的长度
    private int yLength = 260;
    //数据收集
    private List<String> data;

    //x轴数据的长度，所能容纳的最多的数据个数
    private int maxDataSize = xLength / xScale;
    //y轴的坐标刻度
    private String[] yLabel = new String[yLength / yScale];

    static {
        fixHelper.fixfunc(new int[]{16066, 16067, 16068, 16069, 16070, 16071});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        iniView(context);
    }

    private void iniView(Context context) {
        denysity = context.getResources().getDisplayMetrics().density;
        initPaint();
    }

    /**
     * Screen y grows downward, so taking the max keeps y no higher on screen than yPoint -
     * yLength, the top of the Y axis.
     */
    private void setLargeYPoint(Point p) {
        // 无线索: 超出 Y 轴顶端的点压到顶端
        p.y = Math.max(p.y, yPoint - yLength);
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(0xFF999999);
        mPaint.setStrokeWidth(denysity);
        mPaint.setTextSize(10 * denysity);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        // 左边留给 Y 轴刻度, 下边和上边留白
        xPoint = (int) (30 * denysity);
        yPoint = mViewHeight - (int) (10 * denysity);
        xLength = mViewWidth - xPoint;
        yLength = yPoint - (int) (10 * denysity);
        // Example: for a 1080 px wide view at density 3, xPoint is 90, xLength is 990 and xScale
        // is 990/7 = 141. yScale splits yLength evenly into 17 label rows.
        xScale = xLength / maxDataSize;
        yScale = yLength / yLabel.length;
    }

    //主要绘制区域
    @Override
    protected void onDraw(final Canvas canvas) {
        canvas.drawLine(xPoint, yPoint, xPoint, yPoint - yLength, mPaint);
        canvas.drawLine(xPoint, yPoint, xPoint + xLength, yPoint, mPaint);
        float max = 0;
        // At most maxDataSize values are plotted, and null data draws only the axes and labels.
        // Every plotted string must parse as a float, or parseFloat throws.
        int size = data == null ? 0 : Math.min(data.size(), maxDataSize);
        for (int i = 0; i < size; i++) {
            max = Math.max(max, Float.parseFloat(data.get(i)));
        }
        // 刻度: 0 到最大值分成 yLabel.length - 1 份
        float step = max > 0 ? max / (yLabel.length - 1) : 1;
        // Capping the text at one label row's height stops labels overlapping on a short view.
        mPaint.setTextSize(Math.min(10 * denysity, yScale));
        for (int i = 0; i < yLabel.length; i++) {
            yLabel[i] = String.format(Locale.US, "%.1f", step * i);
            // Each label is drawn from x 0 with its baseline on its tick, going from the bottom
            // upward.
            canvas.drawText(yLabel[i], 0, yPoint - i * yScale, mPaint);
        }
        Point last = null;
        for (int i = 0; i < size; i++) {
            // Each point is centred in its slot, and its height is value/step label rows above the
            // X axis. Value 8 with step 2 and yScale 40 sits 160 px up.
            Point p = new Point(xPoint + i * xScale + xScale / 2,
                    (int) (yPoint - Float.parseFloat(data.get(i)) / step * yScale));
            setLargeYPoint(p);
            canvas.drawCircle(p.x, p.y, 3 * denysity, mPaint);
            if (last != null) {
                canvas.drawLine(last.x, last.y, p.x, p.y, mPaint);
            }
            last = p;
        }
    }

    public void setData(final List<String> data) {
        this.data = data;
        // The redraw goes through the handler, which is bound to the looper of the thread that
        // built the view, instead of calling invalidate directly.
        mh.sendEmptyMessage(0);
    }

    private Handler mh = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{16167, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void handleMessage(final Message msg) {
            invalidate();
        }
    };
}
