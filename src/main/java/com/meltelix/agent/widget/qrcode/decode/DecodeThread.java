/*
 * Runs ZXing decoding on a dedicated looper thread. The constructor sets the reader's format
 * hints. run builds this thread's handler under handlerLock and wakes getHandler, which blocks
 * until that handler exists. Each decode message is handled on this thread and answered with
 * exactly one reply to the capture handler, either success or failure. A quit message ends the
 * loop and the thread.
 */
package com.meltelix.agent.widget.qrcode.decode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.meltelix.agent.widget.qrcode.camera.CameraManager;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Thread that decodes preview frames with ZXing. Its handler takes message 5 (decode the frame in
 * obj, arg1 x arg2 NV21) and 6 (quit); it answers the capture handler with 1 (Result in obj, the
 * optional thumbnail as "barcode_bitmap" and its scale as "barcode_scaled_factor") or 2 (nothing
 * found).
 */
public class DecodeThread extends Thread {

    /**
     * Matched against message.what in the handler below; the last two are the what codes of the
     * replies.
     */
    private static final int DECODE = 5;
    private static final int QUIT = 6;
    private static final int DECODE_SUCCEEDED = 1;
    private static final int DECODE_FAILED = 2;

    private final Handler captureHandler;
    private final boolean createThumbnail;
    /**
     * Only used on this thread, inside decode.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Written inside run and read in getHandler, both under handlerLock, which is also the
     * wait/notify monitor.
     */
    private Handler handler;
    private final Object handlerLock = new Object();

    public DecodeThread(CameraManager cameraManager, Handler captureHandler,
                        Collection<BarcodeFormat> decodeFormats, boolean createThumbnail) {
        this.captureHandler = captureHandler;
        this.createThumbnail = createThumbnail;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // A null or empty format collection falls back to QR codes only.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
                ? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats);
        reader.setHints(hints);
    }

    /** Handler of this thread; waits until the thread has started its loop. */
    public Handler getHandler() {
        synchronized (handlerLock) {
            // The loop guards against spurious wakeups. An interrupted wait returns null, so
            // callers must be ready for a null handler.
            while (handler == null) {
                try {
                    handlerLock.wait();
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return handler;
        }
    }

    @Override
    public void run() {
        // Must come before new Handler(Looper.myLooper()), because myLooper is null on a thread
        // that has not been prepared.
        Looper.prepare();
        synchronized (handlerLock) {
            handler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == DECODE) {
                        decode((byte[]) message.obj, message.arg1, message.arg2);
                    } else if (message.what == QUIT) {
                        // Ends Looper.loop, so run returns and the thread finishes; any messages
                        // still queued are dropped.
                        Looper.myLooper().quit();
                    }
                }
            };
            // Wakes every caller that is blocked in getHandler.
            handlerLock.notifyAll();
        }
        Looper.loop();
    }

    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;
        PlanarYUVLuminanceSource source = null;
        // A null frame or a non-positive size is not decoded and gets a failure reply.
        if (data != null && width > 0 && height > 0) {
            // Uses the whole frame as the crop, without a horizontal flip.
            source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            try {
                // Uses the hints set in the constructor. A ReaderException means this frame held
                // no readable code.
                rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException ignored) {
                // nothing readable in this frame
            } finally {
                // Clears the reader's state between frames, whether the decode worked or threw.
                reader.reset();
            }
        }
        if (rawResult == null) {
            // The failure reply carries no data.
            Message.obtain(captureHandler, DECODE_FAILED).sendToTarget();
            return;
        }
        Message message = Message.obtain(captureHandler, DECODE_SUCCEEDED, rawResult);
        if (createThumbnail) {
            // source is non-null here, because rawResult is only set after source is built.
            int[] pixels = source.renderThumbnail();
            int w = source.getThumbnailWidth();
            int h = source.getThumbnailHeight();
            // ZXing's thumbnail is half the frame size: a 1280x720 frame gives 640x360, and the
            // factor below is 0.5.
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, w, w, h, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Sent as JPEG bytes at quality 50 inside the Bundle, so the receiver has to decode
            // them back into a Bitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            Bundle bundle = new Bundle();
            bundle.putByteArray("barcode_bitmap", out.toByteArray());
            bundle.putFloat("barcode_scaled_factor", (float) w / source.getWidth());
            message.setData(bundle);
        }
        message.sendToTarget();
    }
}
