/*
 * Runs a full-screen, landscape-locked camera screen on the legacy android.hardware.Camera API.
 * When the surface is created, and again on each resume, a delayed runnable opens camera 0, picks
 * picture and preview sizes, resizes the SurfaceView to the preview aspect and starts the preview.
 * Focus starts from taps (GestureDetector), from large accelerometer changes, or right before a
 * capture. The shared isFocusing and hasStartPreview flags gate new focus requests.
 * TakePhotoHandler messages and scale-animation listeners then move and restyle the focus box. A
 * capture's JPEG is written on a pool thread under parentPath, which then refreshes the thumbnail
 * and pushes a photo-preview fragment.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Camera.Size;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.CameraProfile;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.picture.widget.HighLightView;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.common.utils.ThreadPoolManager;
import com.meltelix.framework.util.BitmapUtil;
import com.meltelix.framework.util.DeviceUtil;
import com.meltelix.framework.util.DotUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.TakePhotoSelectListener;
import unnamed.TakePhotoSingleSelectListener;
import unnamed.TakePhotoDialogListener;
import unnamed.TakePhotoDisableListener;
import unnamed.TakePhotoEnableListener;

public class TakePhotoFragment extends LFFragment implements View.OnTouchListener {
    /**
     * Delay in milliseconds before onResume reopens the camera; the surfaceCreated path posts its
     * start with a literal 500 ms.
     */
    private static final int DELAY_TIME = 500;
    /*延长启动*/
    private final Handler mPostDelayHandler = new Handler();
    /*surface初始化*/
    private boolean hasSurface = false;
    /*相机有没有启动过*/
    private boolean hasStartPreview = false;
    /**
     * Message codes for TakePhotoHandler. The sensor and pre-capture focus callbacks post
     * SENSOR_FOCUS_SUCCESS, the tap callback posts TOUCH_FOCUS_SUCCESS, and each of them schedules
     * REMOVE_FOCUS_VIEW to hide the box later.
     */
    private static final int REMOVE_FOCUS_VIEW = 2015;
    private static final int TOUCH_FOCUS_SUCCESS = 2014;
    private static final int SENSOR_FOCUS_SUCCESS = 2016;
    private Camera mCamera;
    /**
     * SurfaceView size in pixels, set by suitSurfaceview: height is the full display height and
     * width follows the preview aspect ratio. calculateTapArea also divides tap coordinates by
     * these two values.
     */
    private int mHeight;
    private int mWidth;
    /**
     * Chosen picture size. getBestPreviewSize reads it, so it must be assigned before the preview
     * size is searched.
     */
    private Size mPicSize;
    private Size mPreviewSize;
    private GestureDetector mFocusGestureDetector;
    /**
     * True from an autoFocus request until its callback runs. While it is set, taps, sensor focus
     * and the shutter button do nothing.
     */
    private boolean isFocusing;
    private TouchFocusCallback mTouchFocusCallBack;
    /**
     * Intrinsic size of the camera_focus drawable, measured in initAnimation. Used to center the
     * box and to clamp tap positions to the preview edges.
     */
    private int focusWidth;
    private int focusHeight;
    private ScaleAnimation mFocusAnimation;
    private FocusAnimationListener mScaleAnimationListener;
    /**
     * Top-left margins of the focus box in the parent layout. They are set by the last tap or by
     * sensorChangeFocusing, and read again by changeFocusing, focusSuccess and the
     * TOUCH_FOCUS_SUCCESS branch.
     */
    private float marginX;
    private float marginY;
    private SensorFocusCallback mSensorFocusCallBack;
    private SensorAnimationListener mSensorAnimationListener;
    private ScaleAnimation mSensorFocuAnimation;
    /**
     * Intrinsic size of the smaller camera_focusing drawable shown after the shrink animation.
     */
    private int focusingWidth;
    private int focusingHeight;
    /**
     * Size difference between the two focus drawables. Adding half of it to a margin keeps the
     * smaller drawable centered where the larger one was: 120 px and 80 px give rest 40, so the
     * box shifts 20 px right and down.
     */
    private int restWidth;
    private int restHeight;
    /**
     * Display size in pixels, captured in initPreviewLayout and read by getFrameRect.
     */
    private Point mScreenSolution;
    private SensorManager mManager = null;
    private Sensor mSensor = null;
    private SensorEventListener mListener = null;
    /**
     * Time and x/y/z values of the last accepted accelerometer reading. They start at zero, so the
     * first reading is compared against a zero vector.
     */
    private long lastUpdateTime;
    private float lastX;
    private float lastY;
    private float lastZ;
    /**
     * Pre-capture focus callback: once focus finishes, it takes the picture whether or not focus
     * succeeded.
     */
    private TakePhotoFocusCallback mTakePhotoCallback;
    /**
     * Absolute path of the last saved JPEG, assigned on the pool thread in realSaveToSdcard before
     * the thumbnail refresh reads it.
     */
    String currentPath;
    /*上一个界面传递过来的父文件夹*/
    String parentPath;

    /**
     * Spinner created on first use by showProgress; hideTakePhotoProgress accepts it still being
     * null.
     */
    private ProgressBar mTakePhotoProgress;
    /**
     * Posted 200 ms after the very first sensor reading if the device is held upright at that
     * moment.
     */
    private static final int FIRST_ROTATE_PORTRAIT = 2100;
    /**
     * Bound to the looper of the thread that constructs the fragment; it holds the fragment only
     * weakly.
     */
    private final TakePhotoHandler mHandler = new TakePhotoHandler(this);
    /**
     * isPortrait records the last orientation detected from the accelerometer; isFirst is true
     * until the first throttled reading has been handled.
     */
    private boolean isPortrait = false;
    private boolean isFirst = true;
    /*当前照片的路径*/
    String currentPhotoUrl;

    @BindView(R.id.surface_view)
    public SurfaceView mSurfaceView;
    @BindView(R.id.take_photo_content_right_layout)
    public RelativeLayout mRightLayout;
    @BindView(R.id.image_shadow)
    public ImageView mFocusArea;
    @BindView(R.id.previous_picture)
    public ImageView mPreviousPicture;
    @BindView(R.id.previous_content)
    public TextView mPreviousContent;
    @BindView(R.id.complete_picture)
    public ImageView mCompletePicture;
    @BindView(R.id.complete_content)
    public TextView mCompleteContent;
    /**
     * Its frame rectangle positions the spinner in showProgress and scales the crop in
     * getCropRect.
     */
    @BindView(R.id.high_light_view)
    public HighLightView mHighLightView;
    @BindView(R.id.take_photo_layout)
    public RelativeLayout mTakePhotoLayout;
    @BindView(R.id.warning_layout)
    public RelativeLayout mWarningLayout;
    @BindView(R.id.warning_image)
    public ImageView mWarningImage;
    @BindView(R.id.take_picture)
    public ImageView mTakePicture;
    /*是相册中生成的列表吗？*/
    public boolean isChooseList;
    /*上传长图的标记*/
    public int flag;

    public static interface CheckCameraInterface {
        public void onCameraFlag();
    }

    /**
     * init runs here rather than earlier because it needs getActivity() for orientation, window
     * flags and the sensor service.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_take_photo;
    }

    /**
     * Each key is read only if present, so missing keys leave the defaults: null parentPath, false
     * isChooseList, flag 0.
     */
    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("parentPath")) {
            parentPath = bundle.getString("parentPath");
        }
        if (bundle.containsKey("isChooseList")) {
            isChooseList = bundle.getBoolean("isChooseList");
        }
        if (bundle.containsKey("flag")) {
            flag = bundle.getInt("flag");
        }
    }

    /**
     * Keeps only a weak reference so queued focus messages do not hold the fragment. If the
     * fragment has been collected, the resulting NullPointerException is caught and printed, and
     * the message is dropped.
     */
    static class TakePhotoHandler extends Handler {
        final WeakReference<TakePhotoFragment> fragmentRef;

        TakePhotoHandler(TakePhotoFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                TakePhotoFragment fragment = fragmentRef.get();
                switch (msg.what) {
                    // TOUCH_FOCUS_SUCCESS: stops the shrink animation and swaps in the focused
                    // drawable. The box is offset by half the rest size so it stays centered on
                    // the tap box at its smaller size.
                    case 2014:
                        fragment.mFocusArea.clearAnimation();
                        fragment.mFocusArea.setBackgroundResource(R.drawable.camera_focused);

                        RelativeLayout.LayoutParams params =
                                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins((int) fragment.marginX + fragment.restWidth / 2,
                                (int) fragment.marginY + fragment.restHeight / 2, 0, 0);
                        fragment.mFocusArea.setLayoutParams(params);
                        break;
                    // REMOVE_FOCUS_VIEW may arrive up to 2000 ms late, so it is ignored once the
                    // activity is gone or finishing.
                    case 2015:
                        if ((fragment.getActivity() == null) || (fragment.getActivity().isFinishing()))
                            return;
                        fragment.mFocusArea.setVisibility(View.INVISIBLE);
                        break;
                    // SENSOR_FOCUS_SUCCESS: places the focused drawable at the center of the
                    // SurfaceView, using the smaller focusing size for the offset.
                    case 2016:
                        fragment.mFocusArea.clearAnimation();
                        fragment.mFocusArea.setBackgroundResource(R.drawable.camera_focused);
                        RelativeLayout.LayoutParams mparams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mparams.setMargins(fragment.mSurfaceView.getLeft() + fragment.mSurfaceView.getWidth() / 2 - fragment.focusingWidth / 2,
                                fragment.mSurfaceView.getTop() + fragment.mSurfaceView.getHeight() / 2 - fragment.focusingHeight / 2, 0, 0);
                        fragment.mFocusArea.setLayoutParams(mparams);
                        break;
                    // First upright reading: rotates the side controls and then shows the warning
                    // overlay.
                    case FIRST_ROTATE_PORTRAIT:
                        fragment.rotate2Portrait();
                        fragment.showWarningImage();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final class SurfaceHolderCallback implements SurfaceHolder.Callback {
        private SurfaceHolderCallback() {
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
        }

        /**
         * Only the first surface creation schedules a start; later recreations rely on onResume,
         * because hasSurface stays true.
         */
        public void surfaceCreated(SurfaceHolder holder) {
            if (!TakePhotoFragment.this.hasSurface) {
                TakePhotoFragment.this.hasSurface = true;
                // initViews must run before initCamera: it opens the camera and chooses
                // mPreviewSize and mPicSize, which initCamera then applies to the camera
                // parameters.
                TakePhotoFragment.this.mPostDelayHandler.postDelayed(() -> {
                    initViews();
                    initCamera(holder);
                }, 500L);
            }
        }

        /**
         * The preview display is bound to this surface, so the camera is released when the surface
         * goes away; the next start reopens it.
         */
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (TakePhotoFragment.this.mCamera != null) {
                TakePhotoFragment.this.mCamera.release();
                TakePhotoFragment.this.mCamera = null;
            }
        }
    }

    final class TakePhotoPictureCallback implements PictureCallback {
        private TakePhotoPictureCallback() {
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                camera.stopPreview();
                showAction();
                hidden();
                saveToSDCard(data);
                reStartPreview();
            } catch (Exception e) {
                if (TakePhotoFragment.this.mCamera != null) {
                    TakePhotoFragment.this.mCamera.release();
                    TakePhotoFragment.this.mCamera = null;
                }
                e.printStackTrace();
            }
        }
    }

    class ShutterSoundCallback implements ShutterCallback {
        ShutterSoundCallback() {
        }

        @Override
        public void onShutter() {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC,
                    ToneGenerator.MAX_VOLUME);
            tone.startTone(28);
        }
    }

    /**
     * Locks landscape before the surface is laid out, then builds the surface callback, sensor
     * objects, focus callbacks and animations that the later touch, sensor and surface events use.
     * Any exception is only printed.
     */
    public void init() {
        try {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            hideStatusBar();
            initSurfaceView();
            initSensor();
            initCallBack();
            initAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the accelerometer at game rate unless the brand-model test below excludes it. In
     * that case there is no sensor-driven focus or control rotation.
     */
    public void onResume() {
        super.onResume();
        try {
            String brand = DeviceUtil.getBrandModel();
            //小米2S特殊处理
            if (!brand.contains("MI") || !brand.contains("2S")) {
                mManager.registerListener(this.mListener, this.mSensor, SensorManager.SENSOR_DELAY_GAME);
            }
            this.mSurfaceView.setOnTouchListener(this);
            this.isFocusing = false;
            setEnable();
            // Once a surface exists, surfaceCreated will not schedule a start again, so resume
            // schedules one itself. Sizes are computed only while mPreviewSize is still null, and
            // a NullPointerException closes the fragment.
            if (this.hasSurface) {
                mPostDelayHandler.postDelayed(() -> {
                    if (this.mSurfaceView != null) {
                        if (this.mPreviewSize == null)
                            initViews();
                        initCamera(mSurfaceView.getHolder());
                    }
                }, DELAY_TIME);
            }
        } catch (NullPointerException nullPointer) {
            removeSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clearing mPostDelayHandler first stops a pending initCamera from reopening the camera after
     * it is released below.
     */
    public void onPause() {
        super.onPause();
        mPostDelayHandler.removeCallbacksAndMessages(null);
        try {
            String brand = DeviceUtil.getBrandModel();
            if (!brand.contains("MI") || !brand.contains("2S")) {
                mManager.unregisterListener(this.mListener);
            }

            this.mFocusArea.setVisibility(View.GONE);
            this.mSurfaceView.setOnTouchListener(null);
            hideTakePhotoProgress();
            setUnable();
            if (this.mCamera != null) {
                this.mCamera.stopPreview();
                this.mCamera.release();
                this.mCamera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the camera here too, in case the view is torn down while the camera is still held.
     */
    public void onDestroyView() {
        if (this.mCamera != null) {
            this.mCamera.stopPreview();
            this.mCamera.release();
            this.mCamera = null;
        }
        super.onDestroyView();
    }

    /**
     * Undoes init: switches the activity back to portrait and clears the full-screen flag.
     */
    public void onDestroy() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        showStatusBar();
        super.onDestroy();
    }

    /**
     * Returns whatever the gesture detector returns. PreviewGestureListener returns true from
     * onDown, so the detector keeps receiving the rest of each tap.
     */
    public boolean onTouch(View v, MotionEvent event) {
        return this.mFocusGestureDetector.onTouchEvent(event);
    }

    /**
     * Moves decode and write work onto the shared thread pool, so the camera callback thread is
     * not blocked.
     */
    public void saveToSDCard(byte[] data) {
        ThreadPoolManager.getInstance().execute(() -> realSaveToSdcard(data));
    }

    /**
     * The file name is joined straight onto parentPath with no separator: "/x/photos/" plus time
     * 123456789 gives /x/photos/123456789.jpg. The JPEG is decoded to a Bitmap and written again
     * through BitmapUtil with quality argument 60. The thumbnail refresh and the preview fragment
     * follow, both fed from currentPath.
     */
    private void realSaveToSdcard(byte[] data) {
        try {
            Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
            currentPath = parentPath + System.currentTimeMillis() + ".jpg";
            currentPhotoUrl = FilePath.getProviderFileString(currentPath);
            BitmapUtil.outputImage(currentPath, b, 60);
            BitmapUtil.recycleBitmap(b);
            updatePreviousView();
            showLargePhotoFragment(currentPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accelerometer handling that drives both control rotation and motion-triggered focus.
     */
    class SensorChangeListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            try {
                long currentUpdateTime = System.currentTimeMillis();

                long timeInterval = currentUpdateTime - lastUpdateTime;

                // Throttles handling to at most one reading every 400 ms; skipped readings do not
                // update the last values.
                if (timeInterval < 400) {
                    return;
                }

                lastUpdateTime = currentUpdateTime;

                float currentX = event.values[0];
                float currentY = event.values[1];
                float currentZ = event.values[2];

                // Values are in m/s². Because the screen is locked to landscape, gravity mostly
                // along y means the device is upright: y≈9.8 and x≈0 gives portrait. Readings with
                // neither |y| nor |x| above 5, such as a device lying flat, leave isPortrait
                // unchanged.
                if (Math.abs(currentY) > 5) {
                    // Controls rotate only when the orientation changes. On the very first reading
                    // the rotation is deferred to FIRST_ROTATE_PORTRAIT instead.
                    if (!isFirst && !isPortrait) {
                        rotate2Portrait();
                    }
                    isPortrait = true;
                    if (isFirst) {
                        mHandler.sendEmptyMessageDelayed(FIRST_ROTATE_PORTRAIT, 200);
                    }
                } else if (Math.abs(currentX) > 5) {
                    // Back to landscape: rotate the controls back and fade out the warning, but
                    // only if the previous state was portrait.
                    if (!isFirst && isPortrait) {
                        rotate2Landscape();
                        hideWarningImage();
                    }
                    isPortrait = false;
                }
                isFirst = false;
                float currentDeltaX = currentX - lastX;
                float currentDeltaY = currentY - lastY;
                float currentDeltaZ = currentZ - lastZ;

                lastX = currentX;
                lastY = currentY;
                lastZ = currentZ;

                // Euclidean change since the last accepted reading. Because the last values start
                // at zero, a first reading of (0, 9.8, 0) gives 9.8, which stays under the
                // threshold. Flipping y from 9.8 to -9.8 gives 19.6, which triggers focus.
                double distance = Math
                        .sqrt(currentDeltaX * currentDeltaX
                                + currentDeltaY * currentDeltaY
                                + currentDeltaZ * currentDeltaZ);

                if (distance > 10) {
                    // Pending success and hide messages are removed so an older focus result
                    // cannot restyle or hide the new box.
                    if (mCamera != null && !isFocusing && hasStartPreview) {
                        mHandler.removeMessages(SENSOR_FOCUS_SUCCESS);
                        mHandler.removeMessages(REMOVE_FOCUS_VIEW);
                        mCamera.autoFocus(mSensorFocusCallBack);
                        isFocusing = true;
                        mSensorFocuAnimation.cancel();
                        mFocusArea.setBackgroundResource(R.drawable.camera_focus);
                        RelativeLayout.LayoutParams params =
                                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Centers the full-size focus box on the SurfaceView before the 250 ms
                        // shrink starts.
                        params.setMargins(mSurfaceView.getLeft() + mSurfaceView.getWidth() / 2 - focusWidth / 2,
                                mSurfaceView.getTop() + mSurfaceView.getHeight() / 2 - focusHeight / 2, 0, 0);
                        mFocusArea.setLayoutParams(params);
                        mFocusArea.setVisibility(View.VISIBLE);
                        mFocusArea.startAnimation(mSensorFocuAnimation);
                    }
                }
            } catch (NullPointerException nullPointer) {
                removeSelf();
            } catch (Exception e) {
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
                e.printStackTrace();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Only single taps matter. The other gestures are consumed so the detector keeps tracking
     * touches on the preview.
     */
    class PreviewGestureListener implements GestureDetector.OnGestureListener {
        PreviewGestureListener() {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        /**
         * 实现聚焦
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The shutter stays disabled from here until TouchFocusCallback re-enables it, so a
            // capture cannot start halfway through tap focus.
            if (mCamera != null && !isFocusing && hasStartPreview) {
                setTakePictureUnable();
                mFocusAnimation.cancel();
                mHandler.removeMessages(TOUCH_FOCUS_SUCCESS);
                mHandler.removeMessages(REMOVE_FOCUS_VIEW);
                focusOnTouch(e);
                mFocusArea.setBackgroundResource(R.drawable.camera_focus);
                mFocusArea.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Centers the box on the tap in the parent's coordinates, then clamps it. With a
                // 1600 px surface and a 120 px box, a tap at x=1580 fails 1580+60≤1600, so marginX
                // becomes right-120 and the box stays inside the preview.
                marginX = e.getX() -
                        mFocusArea.getWidth() / 2 + mSurfaceView.getLeft();
                marginY = e.getY() -
                        mFocusArea.getHeight() / 2 + mSurfaceView.getTop();
                if (e.getX() + focusWidth / 2 > mSurfaceView.getWidth()) {
                    marginX = mSurfaceView.getRight() - focusWidth;
                } else if (e.getX() - focusWidth / 2 < 0) {
                    marginX = mSurfaceView.getLeft();
                }
                if (e.getY() + focusHeight / 2 >
                        mSurfaceView.getHeight()) {
                    marginY = mSurfaceView.getBottom() - focusHeight;
                } else if (e.getY() -
                        mFocusArea.getHeight() / 2 < 0) {
                    marginY = mSurfaceView.getTop();
                }
                params.setMargins((int) marginX, (int) marginY, 0, 0);
                mFocusArea.setLayoutParams(params);
                mFocusArea.startAnimation(mFocusAnimation);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }
    }

    /**
     * Camera callbacks and the save thread call this, so like the other view updaters it goes
     * through runOnUiThreadSafely. It also hides the warning overlay.
     */
    public void setEnable() {
        runOnUiThreadSafely(() -> {
            mTakePicture.setEnabled(true);
            mSurfaceView.setEnabled(true);
            mSurfaceView.setOnTouchListener(this);
            mWarningLayout.setVisibility(View.GONE);
            mWarningImage.setVisibility(View.GONE);

        });
    }

    /**
     * Blocks both the shutter and tap focus while a capture runs; reStartPreview calls setEnable
     * to undo it.
     */
    public void setUnable() {
        runOnUiThreadSafely(() -> {
            mTakePicture.setEnabled(false);
            mSurfaceView.setEnabled(false);
            mSurfaceView.setOnTouchListener(null);

        });
    }

    public void setTakePictureUnable() {
        runOnUiThreadSafely(() -> {
            mTakePicture.setEnabled(false);
        });
    }

    public void setTakePictureEnable() {
        runOnUiThreadSafely(() -> {
            mTakePicture.setEnabled(true);
        });
    }

    /**
     * 对焦成功
     */
    public void focusSuccess() {
        runOnUiThreadSafely(() -> {
            mFocusArea.setBackgroundResource(R.drawable.camera_focused);
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) marginX, (int) marginY, 0, 0);
            mFocusArea.setLayoutParams(params);
        });
    }

    public void hidden() {
        runOnUiThreadSafely(() -> {
            mFocusArea.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * 正在对焦
     */
    public void changeFocusing() {
        runOnUiThreadSafely(() -> {
            mFocusArea.setBackgroundResource(R.drawable.camera_focusing);
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) marginX + restWidth / 2, (int) marginY + restHeight / 2, 0, 0);
            mFocusArea.setLayoutParams(params);
        });
    }

    /**
     * Runs when the 250 ms sensor shrink ends. It overwrites marginX and marginY with the surface
     * center, so a later tap-based restyle starts from there.
     */
    public void sensorChangeFocusing() {
        runOnUiThreadSafely(() -> {
            mFocusArea.setBackgroundResource(R.drawable.camera_focusing);
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginX = mSurfaceView.getLeft() + mSurfaceView.getWidth() / 2 - focusingWidth / 2;
            marginY = mSurfaceView.getTop() + mSurfaceView.getHeight() / 2 - focusingHeight / 2;
            params.setMargins((int) marginX, (int) marginY, 0, 0);
            mFocusArea.setLayoutParams(params);
        });
    }

    /**
     * Passes a shutter callback, no raw callback and a JPEG callback; only
     * TakePhotoPictureCallback receives image data.
     */
    public void takePhoto() {
        runOnUiThreadSafely(() -> {
            try {
                if (mCamera != null) {
                    mCamera.takePicture(new ShutterSoundCallback(), null, new TakePhotoPictureCallback());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Reads currentPath, which realSaveToSdcard sets just before calling this, and loads it as the
     * thumbnail if the view is still bound.
     */
    public void updatePreviousView() {
        runOnUiThreadSafely(() -> {
            String imageUrl = FilePath.getProviderFileString(currentPath);
            if (mPreviousPicture != null) {
                PicLoader.getInstance().load(this, imageUrl, mPreviousPicture);
            }
        });
    }

    /**
     * Re-enables the shutter and touch focus that onTakePhoto disabled, and marks the preview as
     * running again.
     */
    public void reStartPreview() {
        runOnUiThreadSafely(() -> {
            if (mCamera != null) {
                mCamera.startPreview();
                setEnable();
                hasStartPreview = true;
            }
        });
    }

    /**
     * Fast repeat clicks and presses during focus are ignored. Otherwise the controls are disabled
     * before the capture is requested.
     */
    @OnClick(R.id.take_picture)
    public void onTakePhoto() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        if (!isFocusing) {
            setUnable();
            takePhoto();
        }
    }

    /**
     * Flash effect on the preview: fade to 10% over 40 ms, then back to full from 40 ms to 80 ms.
     */
    public void showAction() {
        runOnUiThreadSafely(() -> {
            AnimationSet as = new AnimationSet(false);
            AlphaAnimation animationShown = new AlphaAnimation(1.0f, 0.1f);
            animationShown.setDuration(40);
            animationShown.setStartOffset(0); // 残影显示时间

            AlphaAnimation animationClose = new AlphaAnimation(0.1f, 1.0f);
            animationClose.setDuration(40);
            animationClose.setStartOffset(40); // 残影消失时间
            as.addAnimation(animationShown);
            as.addAnimation(animationClose);
            mSurfaceView.startAnimation(as);
        });
    }

    /**
     * Tapping the right-hand panel closes this fragment.
     */
    @OnClick(R.id.take_photo_content_right_layout)
    public void takePictureComplete() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }

    @OnClick(R.id.previous_picture)
    public void selectPhotoFromAlbum() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        selectPhotoFromGallery();
    }

    private void initViews() {
        initPreviewLayout();
    }

    /*隐藏状态栏*/
    private void hideStatusBar() {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setAttributes(params);
    }

    private void showStatusBar() {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().setAttributes(params);
    }

    /**
     * Rounds half up: at density 3, 50 dp gives 150.5, which truncates to 150.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 需要裁减的区域
     */
    private Rect getFrameRect() {
        try {
            int mTopLineLength = Math.min(mWidth, mScreenSolution.x - dip2px(138 - 20));
            //宽高比不小于5:3时，以屏幕高度为准
            if ((float) mTopLineLength / (float) mScreenSolution.y >= 5f / 3f) {
                int width = (int) (mScreenSolution.y * 5f / 3f);
                int left = (mTopLineLength - width) / 2;
                return new Rect(left, 0, width + left, mScreenSolution.y);
                //否则以宽度为准，按5:3计算高度
            } else {
                int height = (int) (mTopLineLength * 3f / 5f);
                int top = (mScreenSolution.y - height) / 2;
                return new Rect(0, top, mTopLineLength, height + top);
            }
        } catch (NullPointerException nullPointer) {
            removeSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens the album list in this fragment's container, passing the same parentPath and
     * isChooseList; a TakePhotoSelectListener wrapping this fragment is attached to it.
     */
    private void selectPhotoFromGallery() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChooseList", isChooseList);
        bundle.putString("parentPath", parentPath);
        AlbumListFragment albumListFragment =
                GeneratedClassUtil.getInstance(AlbumListFragment.class);
        albumListFragment.setArguments(bundle);
        albumListFragment.setSelectListener(new TakePhotoSelectListener(this));
        LFFragmentManager.showFragment(getFragmentManager(), albumListFragment, getId(), albumListFragment.getClass().getCanonicalName(), true);
    }

    /**
     * Shows the saved photo in a TakePhotoCompleteFragment, passing the file path under the key
     * photoPath.
     */
    private void showLargePhotoFragment(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("photoPath", url);

        TakePhotoCompleteFragment takePhotoCompleteFragment =
                GeneratedClassUtil.getInstance(TakePhotoCompleteFragment.class);
        takePhotoCompleteFragment.setArguments(bundle);
        takePhotoCompleteFragment.setSelectListener(new TakePhotoSingleSelectListener(this));
        LFFragmentManager.showFragment(getFragmentManager(), takePhotoCompleteFragment,
                getId(), takePhotoCompleteFragment.getClass().getCanonicalName(),
                true);
    }


    /**
     * 初始化各种callBack
     */
    private void initCallBack() {
        this.mTouchFocusCallBack = new TouchFocusCallback();
        this.mSensorFocusCallBack = new SensorFocusCallback();
        this.mTakePhotoCallback = new TakePhotoFocusCallback();
    }

    /**
     * Looks up the accelerometer; onResume registers the listener and onPause unregisters it.
     */
    private void initSensor() {
        this.mManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        this.mSensor = mManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.mListener = new SensorChangeListener();
    }

    /**
     * Both animations shrink the box to half size around its center: 500 ms for taps, 250 ms for
     * sensor focus. Their end listeners swap in the focusing drawable, and the drawable sizes
     * measured here feed every margin calculation.
     */
    private void initAnimation() {
        try {
            this.mScaleAnimationListener = new FocusAnimationListener();
            this.mFocusAnimation =
                    new ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F,
                            Animation.RELATIVE_TO_SELF, 0.5F);
            this.mFocusAnimation.setAnimationListener(mScaleAnimationListener);
            this.mFocusAnimation.setDuration(500L);

            Drawable focusInit = getResources().getDrawable(R.drawable.camera_focus);
            Drawable focusingDraw = getResources().getDrawable(R.drawable.camera_focusing);

            focusWidth = focusInit.getIntrinsicWidth();
            focusHeight = focusInit.getIntrinsicHeight();
            focusingWidth = focusingDraw.getIntrinsicWidth();
            focusingHeight = focusingDraw.getIntrinsicHeight();

            restWidth = focusWidth - focusingWidth;
            restHeight = focusHeight - focusingHeight;

            this.mSensorAnimationListener = new SensorAnimationListener();
            this.mSensorFocuAnimation =
                    new ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F,
                            Animation.RELATIVE_TO_SELF, 0.5F);
            this.mSensorFocuAnimation.setAnimationListener(mSensorAnimationListener);
            this.mSensorFocuAnimation.setDuration(250L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the screen on while the surface is shown and routes taps on it to
     * PreviewGestureListener through onTouch.
     */
    private void initSurfaceView() {
        this.mSurfaceView.getHolder().setKeepScreenOn(true);
        this.mSurfaceView.getHolder().addCallback(new SurfaceHolderCallback());
        this.mFocusGestureDetector = new GestureDetector(getActivity(), new PreviewGestureListener(), null);
    }

    class SensorAnimationListener implements Animation.AnimationListener {
        public void onAnimationEnd(Animation animation) {
            sensorChangeFocusing();
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
        }
    }

    class FocusAnimationListener implements Animation.AnimationListener {
        public void onAnimationEnd(Animation animation) {
            changeFocusing();
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
        }
    }

    /**
     * 搜索最合适的预览、拍照尺寸，并调整预览控件大小
     */
    private void initPreviewLayout() {
        try {
            if (mCamera == null) {
                mCamera = Camera.open(0);
            }
            Camera.Parameters parameters = mCamera.getParameters();
            List<Size> localList = parameters.getSupportedPreviewSizes();
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            mScreenSolution = new Point(metrics.widthPixels, metrics.heightPixels);
            if ((localList != null) && (localList.size() > 0)) {
                //先按1920匹配
                suitSurfaceview(parameters, metrics, localList, 1920);
                //预览宽度加右侧栏仍小于屏幕宽度时，改按1080匹配
                if (mWidth + DotUtil.dp2px(getActivity(), 102.5f) < metrics.widthPixels) {
                    suitSurfaceview(parameters, metrics, localList, 1080);
                }
                //仍小于屏幕宽度时，改按800匹配
                if (mWidth + DotUtil.dp2px(getActivity(), 102.5f) < metrics.widthPixels) {
                    suitSurfaceview(parameters, metrics, localList, 800);
                }
            }
            if (mWidth > 0 && mHeight > 0) {
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(mWidth, mHeight);
                // -1 is the value RelativeLayout treats as true for a verb rule; setSizeFromLayout
                // then lets the surface buffer follow the new layout size.
                params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                mSurfaceView.setLayoutParams(params);
                mSurfaceView.getHolder().setSizeFromLayout();
            }
        } catch (Exception e) {
            // On any failure the camera is released so initCamera reopens it from scratch.
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
            e.printStackTrace();
        }
    }

    /**
     * Picture size comes first because getBestPreviewSize matches its aspect ratio; the
     * target-size search is the fallback. A 1280x720 preview on a 1080 px tall display gives
     * mWidth = 1080*1280/720 = 1920.
     */
    private void suitSurfaceview(Camera.Parameters param, DisplayMetrics metrics, List<Camera.Size> localList, int there) {
        mPicSize = getOptimalPicSize(param.getSupportedPictureSizes(), there);
        mPreviewSize = getBestPreviewSize(param.getSupportedPreviewSizes());
        if (mPreviewSize == null) {
            mPreviewSize = getOptimalPicSize(localList, there);
        }
        mHeight = metrics.heightPixels;
        mWidth = mHeight * mPreviewSize.width / mPreviewSize.height;
    }


    /**
     * Parameters are applied before the preview display is attached and started. The first
     * autoFocus then sets isFocusing until its callback clears it. Any failure releases the camera
     * and shows a permission dialog.
     */
    @TargetApi(14)
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            if (this.mCamera == null) {
                this.mCamera = Camera.open(0);
            }
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            Camera.Parameters mParameters = this.mCamera.getParameters();
            List mSupportFoucsMode = mParameters.getSupportedFocusModes();
            if (mSupportFoucsMode.contains("auto")) {
                mParameters.setFocusMode("auto");
            }
            mParameters.setPictureFormat(ImageFormat.JPEG);
            // Uses CameraProfile's high-quality JPEG level for camera 0, the same camera this
            // class opens.
            mParameters.setJpegQuality(CameraProfile.getJpegEncodingQualityParameter(0,
                    CameraProfile.QUALITY_HIGH));
            if (mPreviewSize != null) {
                mParameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            }
            if (mPicSize != null) {
                mParameters.setPictureSize(mPicSize.width, mPicSize.height);
            }
            this.mCamera.setParameters(mParameters);
            this.mCamera.setDisplayOrientation(getPreviewDegree(getActivity()));
            this.mCamera.setPreviewDisplay(surfaceHolder);
            this.mCamera.startPreview();
            this.hasStartPreview = true;
            this.mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    isFocusing = false;
                }
            });
            this.isFocusing = true;
        } catch (Exception e) {
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
            e.printStackTrace();
            showDialog("打开相机失败，请检查应用相机权限设置", "确定", null, new TakePhotoDialogListener(this));
        }
    }

    /**
     * @param sizeList
     * @param there    目标长边尺寸
     * @return 长边最接近目标尺寸的尺寸
     */
    private Size getOptimalPicSize(List<Size> sizeList, int there) {
        if (sizeList == null || sizeList.size() <= 0) return null;
        int sizeNum = sizeList.size();
        //默认拿第一个
        Size size = sizeList.get(0);

        //长边与目标尺寸的接近程度
        float rateOne = Math.max(size.width, size.height);
        rateOne = getMuti(rateOne, there);
        for (int i = 0; i < sizeNum; i++) {
            Size sizeLast = sizeList.get(i);
            float sizeRateTwo = Math.max(sizeLast.width, sizeLast.height);
            sizeRateTwo = getMuti(sizeRateTwo, there);

            if (sizeRateTwo > rateOne) {
                rateOne = sizeRateTwo;
                size = sizeList.get(i);
            }
        }
        return size;
    }

    /** 选取与拍照尺寸宽高比接近的最大预览尺寸 */
    private Size getBestPreviewSize(List<Size> localList) {
        //拍照时候生成的长宽比 长：宽
        double ratioRate = (double) this.mPicSize.width / this.mPicSize.height;
        if (localList == null)
            return null;

        /**
         * 按分辨率从大到小排序
         */
        Collections.sort(localList, (o1, o2) -> {
            int compResolution1 = o1.height * o1.width;
            int compResolution2 = o2.height * o2.width;
            if (compResolution2 < compResolution1) {
                return -1;
            } else if (compResolution2 > compResolution1) {
                return 1;
            } else {
                return 0;
            }
        });
        for (int i = 0; i < localList.size(); i++) {
            Size s = localList.get(i);
            double change = (double) s.width / s.height;
            boolean ret = Math.abs(change - ratioRate) > 0.1D;
            if (!ret) {
                return s;
            }
        }
        return null;
    }

    /*取面积最大的尺寸*/
    private Size getMaxPicSize(List<Size> sizes) {
        Collections.sort(sizes, (Size o1, Size o2) -> {
            int area1 = o1.height * o1.width;
            int area2 = o2.height * o2.width;
            if (area2 < area1) {
                return -1;
            } else if (area2 > area1) {
                return 1;
            } else {
                return 0;
            }
        });
        return sizes.get(0);
    }

    /**
     * Closeness in the range (0, 1], equal to 1 only when the two values match: 1600 against 1920
     * gives 0.833.
     */
    private float getMuti(float sizeRate, float there) {
        float minTemp = Math.min(sizeRate, there);
        float maxTemp = Math.max(sizeRate, there);

        //返回两数的最小值除以最大值
        return minTemp / maxTemp;
    }

    /**
     * Maps display rotation 0–3 to degrees and combines it with the camera sensor orientation. A
     * back camera mounted at 90 on a display at rotation 1 (90) gives (90-90+360)%360 = 0. The
     * front-facing formula also mirrors the result.
     */
    private int getPreviewDegree(Activity activity) {
        int degree = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        switch (rotation) {
            case 0:
                degree = 0;
                break;
            case 1:
                degree = 90;
                break;
            case 2:
                degree = 180;
                break;
            case 3:
                degree = 270;
                break;
        }

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (degree + info.orientation) % 360) % 360;
        }
        return (info.orientation - degree + 360) % 360;
    }

    /**
     * Turns the tap into a ±20 focus area and a ±40 metering area, each with weight 1000, and sets
     * each only if the camera supports areas. It then starts autoFocus with the tap callback
     * unless a focus is already running.
     */
    @TargetApi(14)
    private void focusOnTouch(MotionEvent event) {
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                Rect rect = calculateTapArea((int) event.getX(), (int) event.getY());

                Rect meteringRect = calculateMeterArea((int) event.getX(), (int) event.getY());

                Camera.Parameters parameters = mCamera.getParameters();

                List localList = parameters.getSupportedFocusModes();
                if (localList.contains("auto")) {
                    parameters.setFocusMode("auto");
                }

                if (parameters.getMaxNumFocusAreas() > 0) {
                    List<Camera.Area> localList2 = new ArrayList<>();

                    localList2.add(new Camera.Area(rect, 1000));
                    parameters.setFocusAreas(localList2);
                }
                if (parameters.getMaxNumMeteringAreas() > 0) {
                    List<Camera.Area> localList3 = new ArrayList<>();
                    localList3.add(new Camera.Area(meteringRect, 1000));
                    parameters.setMeteringAreas(localList3);
                }
                mCamera.setParameters(parameters);
            }
            try {
                if (mCamera != null && !isFocusing) {
                    mCamera.autoFocus(mTouchFocusCallBack);
                    isFocusing = true;
                }
            } catch (Exception e) {
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps surface-local x in [0, mWidth] to [-1000, 1000] and clamps the center so the square
     * stays in range. With mWidth 1920, x=960 maps to 0, while x=1920 maps to 1000, is clamped to
     * 980 and gives a box from 960 to 1000.
     */
    private Rect calculateTapArea(float x, float y) {
        int focusArea = 20;
        float mX = x / mWidth * 2000 - 1000;
        float mY = y / mHeight * 2000 - 1000;
        if (mX < focusArea - 1000) {
            mX = focusArea - 1000;
        } else if (mX > 1000 - focusArea) {
            mX = 1000 - focusArea;
        }
        if (mY < focusArea - 1000) {
            mY = focusArea - 1000;
        } else if (mY > 1000 - focusArea) {
            mY = 1000 - focusArea;
        }
        return new Rect((int) mX - focusArea, (int) mY - focusArea,
                (int) mX + focusArea, (int) mY + focusArea);
    }

    /**
     * Same mapping with a half-size of 40, so centers are clamped to ±960 and the metering square
     * stays within ±1000.
     */
    private Rect calculateMeterArea(float x, float y) {
        int focusArea = 40;
        float mX = x / mWidth * 2000 - 1000;
        float mY = y / mHeight * 2000 - 1000;
        if (mX < focusArea - 1000) {
            mX = focusArea - 1000;
        } else if (mX > 1000 - focusArea) {
            mX = 1000 - focusArea;
        }
        if (mY < focusArea - 1000) {
            mY = focusArea - 1000;
        } else if (mY > 1000 - focusArea) {
            mY = 1000 - focusArea;
        }
        return new Rect((int) mX - focusArea, (int) mY - focusArea,
                (int) mX + focusArea, (int) mY + focusArea);
    }

    /**
     * Starts focus with the pre-capture callback, which takes the picture when focus finishes, and
     * shows the centered focus box with the sensor-style animation.
     */
    private void takePhotoFocus() {
        if (mCamera != null) {
            try {
                if (mCamera != null) {
                    mCamera.autoFocus(mTakePhotoCallback);
                    isFocusing = true;
                }
                mSensorFocuAnimation.cancel();
                mFocusArea.setBackgroundResource(R.drawable.camera_focus);
                mFocusArea.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(mSurfaceView.getLeft() + mSurfaceView.getWidth() / 2 - focusWidth / 2,
                        mSurfaceView.getTop() + mSurfaceView.getHeight() / 2 - focusHeight / 2, 0, 0);
                mFocusArea.setLayoutParams(params);
                mFocusArea.startAnimation(mSensorFocuAnimation);
            } catch (Exception e) {
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
                e.printStackTrace();
            }
        }
    }

    class TakePhotoFocusCallback implements Camera.AutoFocusCallback {
        TakePhotoFocusCallback() {
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // The picture is taken whether or not focus succeeded; only the box feedback differs.
            if (success) {
                Message mMessage = mHandler.obtainMessage(SENSOR_FOCUS_SUCCESS);
                mHandler.sendMessage(mMessage);
                Message hideMessage = mHandler.obtainMessage(REMOVE_FOCUS_VIEW);
                mHandler.sendMessageDelayed(hideMessage, 500);
            } else {
                hidden();
            }
            takePhoto();
            isFocusing = false;
        }
    }

    class TouchFocusCallback implements Camera.AutoFocusCallback {
        TouchFocusCallback() {
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // A successful tap focus keeps the focused box for 2000 ms. Either way the shutter is
            // re-enabled.
            if (success) {
                Message mMessage = mHandler.obtainMessage(TOUCH_FOCUS_SUCCESS);
                mHandler.sendMessage(mMessage);
                Message hideMessage = mHandler.obtainMessage(REMOVE_FOCUS_VIEW);
                mHandler.sendMessageDelayed(hideMessage, 2000);
            } else {
                hidden();
            }
            setTakePictureEnable();
            isFocusing = false;
        }
    }

    class SensorFocusCallback implements Camera.AutoFocusCallback {
        SensorFocusCallback() {
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // Sensor focus hides the box 500 ms after success and does not touch the shutter
            // state.
            if (success) {
                Message mMessage = mHandler.obtainMessage(SENSOR_FOCUS_SUCCESS);
                mHandler.sendMessage(mMessage);
                Message hideMessage = mHandler.obtainMessage(REMOVE_FOCUS_VIEW);
                mHandler.sendMessageDelayed(hideMessage, 500);
            } else {
                hidden();
            }
            isFocusing = false;
        }
    }

    /**
     * Scales the highlight frame from view size to picture size, keeping it left-aligned and
     * vertically centered. A 960x540 frame on a 1920x1080 view over a 4000x2250 picture gives
     * width 2000, height 1125, top 562.
     */
    private Rect getCropRect() {
        float modelHeightScale = (float) (mHighLightView.frame.height()) / mHeight;
        float modelWidthScale = (float) (mHighLightView.frame.width()) / mWidth;
        int width = (int) (mPicSize.width * modelWidthScale);
        int height = (int) (mPicSize.height * modelHeightScale);
        int top = (mPicSize.height - height) / 2;
        return new Rect(0, top, width, top + height);
    }

    /**
     * A 50 dp spinner centered on the highlight frame, added to the layout once and only made
     * visible again on later calls.
     */
    private void showProgress() {
        if (mTakePhotoProgress == null) {
            mTakePhotoProgress = new ProgressBar(getActivity());
            int width = dip2px(50);
            int height = dip2px(50);
            RelativeLayout.LayoutParams params = new RelativeLayout
                    .LayoutParams(width, height);
            params.leftMargin = mHighLightView.frame.centerX() - width / 2;
            params.topMargin = mHighLightView.frame.centerY() - height / 2;
            mTakePhotoLayout.addView(mTakePhotoProgress, params);
        } else {
            mTakePhotoProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideTakePhotoProgress() {
        if (mTakePhotoProgress != null) {
            if (mTakePhotoProgress.isShown()) {
                mTakePhotoProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 竖屏时，控件旋转
     */
    private void rotate2Portrait() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, -90, mPreviousPicture.getWidth() / 2,
                mPreviousPicture.getHeight() / 2);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        mPreviousPicture.startAnimation(rotateAnimation);

        RotateAnimation rotateContentAnimation = new RotateAnimation(0, -90, mPreviousContent.getWidth() / 2,
                mPreviousContent.getHeight() / 2);
        rotateContentAnimation.setDuration(300);
        rotateContentAnimation.setFillAfter(true);
        mPreviousContent.startAnimation(rotateContentAnimation);

        RotateAnimation rotateCompleteAnimation = new RotateAnimation(0, -90, mCompletePicture.getWidth() / 2,
                mCompletePicture.getHeight() / 2);
        rotateCompleteAnimation.setDuration(300);
        rotateCompleteAnimation.setFillAfter(true);
        mCompletePicture.startAnimation(rotateCompleteAnimation);

        RotateAnimation rotateCompleteContentAnimation = new RotateAnimation(0, -90, mCompleteContent.getWidth() / 2,
                mCompleteContent.getHeight() / 2);
        rotateCompleteContentAnimation.setDuration(300);
        rotateCompleteContentAnimation.setFillAfter(true);
        mCompleteContent.startAnimation(rotateCompleteContentAnimation);
    }

    /**
     * 当横屏时，控件旋转
     */
    private void rotate2Landscape() {
        RotateAnimation rotateAnimation = new RotateAnimation(-90, 0,
                mPreviousPicture.getWidth() / 2, mPreviousPicture.getHeight() / 2);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        mPreviousPicture.startAnimation(rotateAnimation);

        RotateAnimation rotateContentAnimation = new RotateAnimation(-90, 0,
                mPreviousContent.getWidth() / 2, mPreviousContent.getHeight() / 2);
        rotateContentAnimation.setDuration(300);
        rotateContentAnimation.setFillAfter(true);
        mPreviousContent.startAnimation(rotateContentAnimation);

        RotateAnimation rotateCompleteAnimation = new RotateAnimation(-90, 0,
                mCompletePicture.getWidth() / 2, mCompletePicture.getHeight() / 2);
        rotateCompleteAnimation.setDuration(300);
        rotateCompleteAnimation.setFillAfter(true);
        mCompletePicture.startAnimation(rotateCompleteAnimation);

        RotateAnimation rotateCompleteContentAnimation = new RotateAnimation(-90, 0,
                mCompleteContent.getWidth() / 2, mCompleteContent.getHeight() / 2);
        rotateCompleteContentAnimation.setDuration(300);
        rotateCompleteContentAnimation.setFillAfter(true);
        mCompleteContent.startAnimation(rotateCompleteContentAnimation);
    }

    /*缩放警告页面*/
    private void initWarningLayout() {
        mWarningLayout.setVisibility(View.VISIBLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Math.max(displayMetrics.widthPixels,
                displayMetrics.heightPixels) - DotUtil.dp2px(getActivity(), 102.5f),
                Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels));
        mWarningLayout.setLayoutParams(layoutParams);
    }

    /**
     * Fades the warning in over 300 ms and swaps the shutter background to its disabled look;
     * TakePhotoDisableListener is attached to this fade.
     */
    private void showWarningImage() {
        if (flag == 1)
            return;
        initWarningLayout();
        mWarningImage.setVisibility(View.VISIBLE);
        mTakePicture.setBackgroundResource(R.drawable.icon_camera_unable);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new TakePhotoDisableListener(this));
        mWarningImage.startAnimation(alphaAnimation);
    }

    /**
     * Restores the normal shutter background and fades the warning out, with
     * TakePhotoEnableListener attached to the fade.
     */
    private void hideWarningImage() {
        mTakePicture.setBackgroundResource(R.drawable.take_photo_selector);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new TakePhotoEnableListener(this));
        mWarningImage.startAnimation(alphaAnimation);
    }
}
