/*
 * Each draw asks the CameraManager set through setCameraManager for the scan frame and paints
 * around it. While scanning, onDraw schedules its own next redraw of the frame area, and that
 * redraw moves the scan line. The resultBitmap field switches the view between the scanning look
 * and the result look: drawResultBitmap sets it and drawViewfinder clears it, and each call asks
 * for a redraw.
 */
package com.garmerex.uavmanager.utils.qrscanlib.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.qrscanlib.android.camera.CameraManager;

/**
 * Drawn over the camera preview: darkens all but the scan frame, outlines the frame and moves a
 * scan line down it; after a scan it shows the decoded image in the frame.
 */
public final class ViewfinderView extends View {

    /**
     * Milliseconds between scan-line steps: at 5 pixels a step, the line crosses a 250-pixel frame
     * in 50 steps, about 4 seconds.
     */
    private static final long ANIMATION_DELAY = 80L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int maskColor;
    private final int resultColor;
    private final int frameColor;
    private final int laserColor;
    private CameraManager cameraManager;
    private Bitmap resultBitmap;
    /**
     * Distance of the scan line below the frame's top; it stays within [0, frame height).
     */
    private int laserOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskColor = getResources().getColor(R.color.qrscan_viewfinder_mask);
        resultColor = getResources().getColor(R.color.qrscan_result_view);
        frameColor = getResources().getColor(R.color.qrscan_viewfinder_frame);
        laserColor = getResources().getColor(R.color.qrscan_viewfinder_laser);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until a CameraManager is set and the camera is open, because
        // getFramingRect returns null before then.
        Rect frame = cameraManager == null ? null : cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The mask is made of four rectangles around the frame (above, left, right, below); the
        // result look uses its own colour.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        if (resultBitmap != null) {
            // The bitmap is stretched into the frame and the method returns without scheduling a
            // redraw, so the animation stops while a result is shown.
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            return;
        }
        paint.setColor(frameColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        // 扫描线
        laserOffset = (laserOffset + 5) % Math.max(frame.height(), 1);
        paint.setColor(laserColor);
        canvas.drawRect(frame.left + 2, frame.top + laserOffset - 1, frame.right - 2, frame.top + laserOffset + 2, paint);
        // Only the frame area is invalidated, so the mask is not repainted at each animation step.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    /**
     * Back to scanning: drops the shown result.
     */
    public void drawViewfinder() {
        resultBitmap = null;
        invalidate();
    }

    /**
     * Shows the decoded image in the frame.
     */
    public void drawResultBitmap(Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
    }
}
