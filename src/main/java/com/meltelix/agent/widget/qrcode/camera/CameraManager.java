package com.meltelix.agent.widget.qrcode.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the back camera into a preview surface and hands single preview frames to a handler:
 * message what with arg1 = width, arg2 = height and obj = the NV21 frame bytes.
 */
@SuppressWarnings("deprecation")
public class CameraManager {

    private Camera camera;
    private boolean previewing;

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            // Camera.open returns null when the device has no back camera.
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        // Set on every call so a new surface replaces the old one.
        camera.setPreviewDisplay(holder);
        // Rotates the preview for portrait display; frame bytes handed to the handler are not
        // rotated.
        camera.setDisplayOrientation(90);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // A released camera cannot be previewing, so the flag resets with it.
            previewing = false;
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
            // Clears any pending frame request before stopping.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** Asks for the next preview frame; it arrives at handler as message what. */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            // One frame per request; the caller must ask again for the next.
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                if (handler != null) {
                    handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }
}
