/*
 * Shows a full-size camera preview with a viewfinder overlay stacked on top of it, and turns each
 * code read into a callback. onResume opens the camera at once if the preview surface already
 * exists; otherwise it registers for surface callbacks so that surfaceCreated opens it later. Both
 * paths meet in initCamera, which opens the driver and creates the capture handler once. onPause
 * stops the handler and closes the camera. Decoded results come back through handleDecode, are
 * parsed, and go to the listener. The viewfinder reads the laser fields on every draw, so each
 * setter only has to invalidate it.
 */
package com.meltelix.agent.widget.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.meltelix.agent.widget.qrcode.camera.CameraManager;

import java.io.IOException;
import java.util.EnumSet;

import unnamed.CaptureHandler;

/**
 * QR code scanner: a camera preview with a viewfinder frame drawn over it. onResume opens the
 * camera and starts the decode loop (CaptureHandler), onPause stops both; each code read is parsed
 * and handed to the OnScannerCompletionListener.
 */
public class ScannerView extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = "ScannerView";

    /** Scanner settings read by the decode loop. */
    public static class ScannerOptions {
        /**
         * Defaults to false, so no thumbnail is asked for unless this flag is set.
         */
        private boolean createQrThumbnail;

        public boolean isCreateQrThumbnail() {
            return createQrThumbnail;
        }
    }

    /**
     * Added before the viewfinder, so the preview is drawn underneath it.
     */
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final CameraManager cameraManager = new CameraManager();
    private final ScannerOptions scannerOptions = new ScannerOptions();
    /**
     * Non-null only between initCamera and onPause; a new one is built on each resume, and the
     * viewfinder animation keeps running only while it exists.
     */
    private CaptureHandler captureHandler;
    private OnScannerCompletionListener scannerCompletionListener;
    /**
     * True from surfaceCreated until surfaceDestroyed; it tells onResume whether the camera can be
     * opened now or must wait for the surface.
     */
    private boolean hasSurface;
    /**
     * Lets a surfaceCreated that arrives after onResume open the camera, and stops it from doing
     * so while paused.
     */
    private boolean resumed;

    /**
     * Opaque green; the two corner sizes below are in dp and become pixels only when drawn.
     */
    private int laserFrameBoundColor = 0xFF00FF00;
    private int laserFrameCornerLength = 16;
    private int laserFrameCornerWidth = 2;
    /**
     * 0 means no sweeping line is drawn and the viewfinder is not animated.
     */
    private int laserGridLineResId;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        viewfinderView = new ViewfinderView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added last, so it draws over the preview.
        addView(viewfinderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.scannerCompletionListener = listener;
    }

    public ScannerOptions getScannerOptions() {
        return scannerOptions;
    }

    public void setLaserFrameBoundColor(int color) {
        laserFrameBoundColor = color;
        viewfinderView.invalidate();
    }

    /** Length of the frame corners in dp. */
    public void setLaserFrameCornerLength(int length) {
        laserFrameCornerLength = length;
        viewfinderView.invalidate();
    }

    /** Width of the frame corners in dp. */
    public void setLaserFrameCornerWidth(int width) {
        laserFrameCornerWidth = width;
        viewfinderView.invalidate();
    }

    /** Picture that sweeps down the frame while scanning. */
    public void setLaserGridLineResId(int resId) {
        laserGridLineResId = resId;
        viewfinderView.invalidate();
    }

    /** Opens the camera and starts scanning; throws when the camera cannot be opened. */
    public void onResume() throws IOException {
        // Set before the surface check so that a surfaceCreated arriving later still opens the
        // camera.
        resumed = true;
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            // The surface does not exist yet; surfaceCreated will call initCamera.
            holder.addCallback(this);
        }
    }

    public void onPause() {
        resumed = false;
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            // Cleared so the next resume builds a fresh handler and the viewfinder stops
            // rescheduling its animation.
            captureHandler = null;
        }
        cameraManager.closeDriver();
        // The callback is only removed when no surface ever came; while a surface exists it stays
        // registered so surfaceDestroyed can still reset hasSurface.
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
    }

    /** Starts reading again after delayMs, e.g. after a code that could not be used. */
    public void restartPreviewAfterDelay(long delayMs) {
        // Does nothing while paused, because there is no handler to take the message.
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(0, delayMs);
        }
    }

    public void drawViewfinder() {
        viewfinderView.invalidate();
    }

    /** Called by the decode loop with the code read, its thumbnail and the thumbnail's scale. */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        // Parsing happens even when no listener is set; ResultParser picks the parsed type from
        // the text's content.
        ParsedResult parsedResult = ResultParser.parseResult(rawResult);
        if (scannerCompletionListener != null) {
            scannerCompletionListener.OnScannerCompletion(rawResult, parsedResult, barcode);
        }
    }

    private void initCamera(SurfaceHolder holder) throws IOException {
        // Guards against opening twice, for example when both onResume and surfaceCreated reach
        // this point.
        if (cameraManager.isOpen() && captureHandler != null) {
            return;
        }
        // An IOException from here reaches onResume's caller, and in that case no handler is
        // created.
        cameraManager.openDriver(holder);
        if (captureHandler == null) {
            // Only QR codes are requested.
            captureHandler = new CaptureHandler(this, EnumSet.of(BarcodeFormat.QR_CODE), cameraManager);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Ignores a repeated create for a surface that is already known.
        if (!hasSurface) {
            hasSurface = true;
            if (resumed) {
                try {
                    initCamera(holder);
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "camera could not be opened", e);
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not released here; only onPause closes it.
        hasSurface = false;
    }

    /** Draws the dimmed surround, the frame corners and the sweeping line. */
    private final class ViewfinderView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect frame = new Rect();
        private int linePosition;

        ViewfinderView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            int height = getHeight();
            // The frame is a centred square whose side is 3/5 of the shorter edge. For a 1080x1920
            // view, size is 648 and the frame is (216, 636, 864, 1284).
            int size = Math.min(width, height) * 3 / 5;
            frame.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
            // Translucent black. The four rectangles cover everything outside the frame and leave
            // the frame clear.
            paint.setColor(0x60000000);
            canvas.drawRect(0, 0, width, frame.top, paint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
            canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
            canvas.drawRect(0, frame.bottom, width, height, paint);
            float density = getResources().getDisplayMetrics().density;
            // Converts dp to pixels: at density 3, a length of 16 gives 48 px and a width of 2
            // gives 6 px.
            int len = (int) (laserFrameCornerLength * density);
            int w = (int) (laserFrameCornerWidth * density);
            paint.setColor(laserFrameBoundColor);
            // Each corner is two bars drawn inside the frame: one len by w along the edge, and one
            // w by len down the side.
            canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + w, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + w, frame.top + len, paint);
            canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + w, paint);
            canvas.drawRect(frame.right - w, frame.top, frame.right, frame.top + len, paint);
            canvas.drawRect(frame.left, frame.bottom - w, frame.left + len, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - len, frame.left + w, frame.bottom, paint);
            canvas.drawRect(frame.right - len, frame.bottom - w, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - w, frame.bottom - len, frame.right, frame.bottom, paint);
            // The size > 0 check also keeps the modulo below from dividing by zero.
            if (laserGridLineResId != 0 && size > 0) {
                Drawable line = getResources().getDrawable(laserGridLineResId, null);
                // Advances 5 px per draw and wraps at size; with size 648, 645 becomes 2.
                linePosition = (linePosition + 5) % size;
                // The drawable is stretched from the frame top down to linePosition, so it grows
                // until it wraps.
                line.setBounds(frame.left, frame.top, frame.right, frame.top + linePosition);
                line.draw(canvas);
                if (captureHandler != null) {
                    // Redraws only the frame area every 20 ms while scanning; after onPause the
                    // sweep stops at the next draw.
                    postInvalidateDelayed(20, frame.left, frame.top, frame.right, frame.bottom);
                }
            }
        }
    }
}
