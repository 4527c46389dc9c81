package com.garmerex.uavmanager.utils.qrscanlib.android.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * Owns the camera (android.hardware.Camera): opens it onto the preview surface, runs the preview,
 * hands single preview frames to a handler and knows the scan frame on screen and in the preview.
 */
public final class CameraManager {

    private final CameraConfigurationManager configManager;
    private final PreviewCallback previewCallback;
    private Camera camera;
    private boolean previewing;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private int requestedFramingRectWidth;
    private int requestedFramingRectHeight;

    public CameraManager(Context context) {
        configManager = new CameraConfigurationManager(context);
        previewCallback = new PreviewCallback(configManager);
    }

    /**
     * Opens the back camera and shows its preview on holder.
     *
     * @throws IOException when no camera can be opened or the surface cannot take the preview
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException(e);
            }
            if (camera == null) {
                throw new IOException("No camera");
            }
        }
        camera.setPreviewDisplay(holder);
        configManager.initFromCameraParameters(camera);
        configManager.setDesiredCameraParameters(camera);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera != null) {
            configManager.setTorch(camera, on);
        }
    }

    /**
     * The next preview frame goes to handler as message what, with arg1/arg2 the frame's width and
     * height and obj its bytes.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, message);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * Sets the scan frame's size in screen pixels (the QR or bar code frame); it is centred.
     */
    public synchronized void setManualFramingRect(int width, int height) {
        requestedFramingRectWidth = width;
        requestedFramingRectHeight = height;
        framingRect = null;
        framingRectInPreview = null;
    }

    /**
     * The scan frame on screen, or null while the camera is closed. Without a size set it is a
     * square of 5/8 of the screen's short side.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            if (camera == null) {
                return null;
            }
            Point screen = configManager.getScreenResolution();
            int width = requestedFramingRectWidth > 0 ? Math.min(requestedFramingRectWidth, screen.x)
                    : Math.min(screen.x, screen.y) * 5 / 8;
            int height = requestedFramingRectHeight > 0 ? Math.min(requestedFramingRectHeight, screen.y) : width;
            int left = (screen.x - width) / 2;
            int top = (screen.y - height) / 2;
            framingRect = new Rect(left, top, left + width, top + height);
        }
        return framingRect;
    }

    /**
     * The scan frame in the coordinates of a preview frame as buildLuminanceSource sees it (turned
     * upright on a portrait screen).
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            if (frame == null) {
                return null;
            }
            Point cameraResolution = configManager.getCameraResolution();
            Point screen = configManager.getScreenResolution();
            boolean portrait = configManager.isPortrait();
            int previewWidth = portrait ? cameraResolution.y : cameraResolution.x;
            int previewHeight = portrait ? cameraResolution.x : cameraResolution.y;
            framingRectInPreview = new Rect(frame.left * previewWidth / screen.x, frame.top * previewHeight / screen.y,
                    frame.right * previewWidth / screen.x, frame.bottom * previewHeight / screen.y);
        }
        return framingRectInPreview;
    }

    /**
     * The luminance of the scan frame's part of a preview frame (YUV, luminance plane first), or
     * null while the camera is closed.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            return null;
        }
        if (configManager.isPortrait()) {
            // 竖屏: 把横向的预览帧顺时针转 90 度
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            data = rotated;
            int tmp = width;
            width = height;
            height = tmp;
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
    }
}
