// Stand-in for the phone's camera under Robolectric (no camera hardware): a shadow of android.hardware.Camera on
// Robolectric's ShadowCamera, of its JPEG quality levels (CameraProfile), and of the plain SurfaceView that shows its
// preview. One back camera; autoFocus answers "focused" on the main looper; takePicture hands the JPEG callback a solid-colour
// JPEG of the preview size set in the camera's parameters (each shot another colour). A plain SurfaceView reports its
// surface created once it is attached to a visible window, and destroyed when it leaves it, as a device's window does.
package localdevice;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.CameraProfile;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.robolectric.annotation.Filter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {

    private static int shots;

    @RealObject
    private Camera camera;

    /** The back camera, unless a test described its own cameras. */
    @Implementation
    protected static int getNumberOfCameras() {
        return Math.max(1, ShadowCamera.getNumberOfCameras());
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
        if (ShadowCamera.getNumberOfCameras() > 0) {
            ShadowCamera.getCameraInfo(cameraId, info);
            return;
        }
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
    }

    /** Focuses at once: the callback hears "focused" on the main looper, unless focus was cancelled first. */
    @Implementation
    @Override
    protected void autoFocus(Camera.AutoFocusCallback callback) {
        super.autoFocus(callback);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hasRequestedAutoFocus() && !isReleased()) {
                invokeAutoFocusCallback(true, camera);
            }
        });
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        super.takePicture(shutter, raw, null);
        if (jpeg != null) {
            jpeg.onPictureTaken(solidJpeg(camera.getParameters().getPreviewSize()), camera);
        }
    }

    private static byte[] solidJpeg(Camera.Size size) {
        Bitmap bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.HSVToColor(new float[] {(shots++ * 67) % 360, 0.4f, 0.8f}));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    /** The camera's three JPEG quality levels (low, medium, high), as the media library reports them on a device. */
    @Implements(CameraProfile.class)
    public static class QualityLevels {

        @Implementation
        protected static int native_get_num_image_encoding_quality_levels(int cameraId) {
            return CameraProfile.QUALITY_HIGH + 1;
        }

        @Implementation
        protected static int native_get_image_encoding_quality_level(int cameraId, int index) {
            return 70 + 12 * index;
        }
    }

    /**
     * The preview's SurfaceView. Its filter is static, so that subclasses with Robolectric's own shadows
     * (VideoView) pass through it untouched; only plain SurfaceViews, which get this shadow, report a surface.
     */
    @Implements(SurfaceView.class)
    public static class PreviewSurface extends ShadowSurfaceView {

        private static final Set<PreviewSurface> SURFACES = Collections.newSetFromMap(new WeakHashMap<>());

        @RealObject
        private SurfaceView surfaceView;
        private boolean created;

        public PreviewSurface() {
            SURFACES.add(this);
        }

        /** Runs after the real method, on attach and detach too; the window's next frame brings the change. */
        @Filter(order = Filter.Order.AFTER)
        protected static void onWindowVisibilityChanged(int visibility) {
            new Handler(Looper.getMainLooper()).post(PreviewSurface::reportSurfaces);
        }

        private static void reportSurfaces() {
            for (PreviewSurface surface : new ArrayList<>(SURFACES)) {
                SurfaceView view = surface.surfaceView;
                boolean shown = view != null && view.isAttachedToWindow() && view.getWindowVisibility() == View.VISIBLE;
                if (shown == surface.created) {
                    continue;
                }
                surface.created = shown;
                FakeSurfaceHolder holder = surface.getFakeSurfaceHolder();
                for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                    if (shown) {
                        callback.surfaceCreated(holder);
                        callback.surfaceChanged(holder, PixelFormat.OPAQUE, view.getWidth(), view.getHeight());
                    } else {
                        callback.surfaceDestroyed(holder);
                    }
                }
            }
        }
    }
}
