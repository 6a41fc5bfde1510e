/*
 * Runs a barcode scan loop on this Handler's thread. It starts a decode thread, asks the camera to
 * send preview frames to that thread's handler, and handles the messages that come back. Message 1
 * passes a decoded Result, with an optional thumbnail and scale factor, to the scanner view.
 * Message 2 asks for another frame at once, and message 0 restarts after a success. The state
 * field gates restartPreviewAndDecode, and quitSynchronously stops the camera and the decode
 * thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.meltelix.agent.widget.qrcode.ScannerView;
import com.meltelix.agent.widget.qrcode.camera.CameraManager;
import com.meltelix.agent.widget.qrcode.decode.DecodeThread;

import java.util.Collection;

public final class CaptureHandler extends Handler {

    private final ScannerView scannerView;
    private final DecodeThread decodeThread;
    private final CameraManager cameraManager;
    private State state;

    public CaptureHandler(ScannerView scannerView, Collection<BarcodeFormat> decodeFormats, CameraManager cameraManager) {

        this.scannerView = scannerView;
        this.cameraManager = cameraManager;
        // The decode thread must be started before its handler is used by the frame requests
        // below.
        decodeThread = new DecodeThread(cameraManager, this, decodeFormats, scannerView.getScannerOptions().isCreateQrThumbnail());
        decodeThread.start();

        // Starting in SUCCESS lets the restartPreviewAndDecode call below pass its check and send
        // the first frame request.
        state = State.SUCCESS;

        // Start ourselves capturing previews and decoding.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {

        switch (message.what) {

            case 0: // restart preview

                restartPreviewAndDecode();
                break;

            case 1: // decode succeeded

                state = State.SUCCESS;
                Bitmap bitmap = null;
                float scaleFactor = 1.0f;
                Bundle bundle = message.getData();
                if (null != bundle) {
                    byte[] compressedBitmap = bundle.getByteArray("barcode_bitmap");
                    if (compressedBitmap != null && compressedBitmap.length > 0) {
                        // Decodes the compressed thumbnail, then makes an ARGB_8888 copy with the
                        // mutable flag set, because decodeByteArray does not promise a mutable
                        // bitmap.
                        bitmap = BitmapFactory.decodeByteArray(compressedBitmap, 0, compressedBitmap.length, null);
                        // Mutable copy:
                        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }
                    // Bundle.getFloat returns 0.0f when the key is absent, so a bundle without it
                    // gives 0 rather than the initial 1.0f.
                    scaleFactor = bundle.getFloat("barcode_scaled_factor");
                }
                scannerView.handleDecode((Result) message.obj, bitmap, scaleFactor);
                break;

            case 2: // decode failed

                // We're decoding as fast as possible, so when one decode fails, start another.
                state = State.PREVIEW;
                // Sends the next frame to the decode thread right away, without going through the
                // state check in restartPreviewAndDecode.
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), 5);
                break;
        }
    }

    public void quitSynchronously() {

        // With DONE set, restartPreviewAndDecode does nothing, because it acts only in SUCCESS.
        state = State.DONE;
        cameraManager.stopPreview();
        // 6 asks the decode thread to quit
        Message quit = Message.obtain(decodeThread.getHandler(), 6);
        quit.sendToTarget();
        try {
            // Wait at most half a second
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(1);
        removeMessages(2);
    }

    private void restartPreviewAndDecode() {

        // A restart in SUCCESS moves to PREVIEW and sends one frame request. A second restart
        // while still in PREVIEW sends nothing.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            // 5 asks the decode thread to decode the next preview frame
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), 5);
            scannerView.drawViewfinder();
        }
    }

    /**
     * PREVIEW is set when a frame is requested, SUCCESS when a decode succeeds, and DONE after
     * quitSynchronously.
     */
    enum State {

        PREVIEW,
        SUCCESS,
        DONE
    }
}
