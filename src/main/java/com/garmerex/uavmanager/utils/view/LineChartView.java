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

    /**
     * Field initializers, including mh and the derived sizes, run before this body, so iniView
     * sees them already set.
     */
    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        iniView(context);
    }

    private native void iniView(Context context);

    private native void setLargeYPoint(Point p);

    private native void initPaint();

    @Override
    protected native void onSizeChanged(final int w, final int h, final int oldw, final int oldh);

    //主要绘制区域
    @Override
    protected native void onDraw(final Canvas canvas);

    public native void setData(final List<String> data);

    /**
     * A Handler made without a Looper binds to the constructing thread's looper. The view must
     * therefore be created on a thread that has one, normally the main thread.
     */
    private Handler mh = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{16167, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void handleMessage(final Message msg);
    };
}
