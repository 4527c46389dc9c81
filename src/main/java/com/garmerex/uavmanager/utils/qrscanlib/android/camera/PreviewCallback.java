/*
 * Hands camera preview frames to a Handler one at a time. setHandler sets the target and the
 * message code, and the next onPreviewFrame sends that frame's bytes with the current camera
 * resolution and then clears the target. To get another frame, the caller must call setHandler
 * again. Frames that arrive while no target is set, or before the resolution is known, are logged
 * and dropped.
 */
package com.garmerex.uavmanager.utils.qrscanlib.android.camera;

import a.does.not.Exists0;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.ali.fixHelper;

final class PreviewCallback implements Camera.PreviewCallback {

    private static String TAG;

    private final CameraConfigurationManager configManager;
    private Handler previewHandler;
    private int previewMessage;

    static {
        // Registers the hot-patched implementations of the native methods below
        fixHelper.fixfunc(new int[]{15365, 15366});
        initializeStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sets the log tag to the simple class name, and the static block calls it when the class
     * loads.
     */
    static void initializeStatics() {
        TAG = PreviewCallback.class.getSimpleName();
    }


    PreviewCallback(CameraConfigurationManager configManager) {
        this.configManager = configManager;
    }

    void setHandler(Handler previewHandler, int previewMessage) {
        this.previewHandler = previewHandler;
        this.previewMessage = previewMessage;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = configManager.getCameraResolution();
        // The handler is read once into a local, so the null check and the send use the same
        // reference.
        Handler thePreviewHandler = previewHandler;
        // For a resolution of 1280x720, the message carries arg1 1280, arg2 720 and the raw frame
        // bytes as obj.
        if (cameraResolution != null && thePreviewHandler != null) {
            // one frame per request: the handler is cleared once the frame is sent
            thePreviewHandler.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data).sendToTarget();
            previewHandler = null;
        } else {
            Log.d(TAG, "Got preview callback, but no handler or resolution available");
        }
    }

}
