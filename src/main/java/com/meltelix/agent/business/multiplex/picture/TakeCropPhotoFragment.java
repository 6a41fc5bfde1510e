/*
 * Runs a full-screen photo capture screen on the legacy android.hardware.Camera API and hands each
 * shot to a crop fragment. When the preview surface is created, the surface callback opens the
 * camera, sizes the surface to the chosen preview aspect, applies picture and preview sizes, and
 * starts the preview. Taps and accelerometer shakes start autofocus and animate a focus indicator.
 * Autofocus callbacks post to CameraHandler, which swaps or hides the indicator on the handler's
 * thread. A capture stops the preview, saves the JPEG on a pool thread, and then opens
 * CropRectImageFragment. mCamera, isFocusing and the indicator margins are state shared between
 * the UI thread, the camera callbacks and the worker thread.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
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

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.picture.widget.HighLightView;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.common.utils.ThreadPoolManager;
import com.meltelix.framework.util.BitmapUtil;
import com.meltelix.framework.util.DeviceUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.TakeCropDialogListener;
import unnamed.TakeCropDisableListener;
import unnamed.TakeCropEnableListener;
import unnamed.TakeCropSelectListener;

/**
 * Implements OnTouchListener only so that touches on the surface view can be routed into the
 * gesture detector. The fields hold the open camera and its chosen sizes, the geometry of the
 * focus indicator, and the accelerometer history that the nested callbacks share.
 */
public class TakeCropPhotoFragment extends LFFragment implements
        View.OnTouchListener {
    /**
     * Provider form of the most recently saved file, written on the worker thread in
     * realSaveToSdcard.
     */
    String currentPhotoUrl;
    /**
     * Message what-codes for CameraHandler. The three focus codes each select one indicator
     * update, and FIRST_ROTATE_PORTRAIT defers the first portrait rotation.
     */
    private static final int SENSOR_FOCUS_SUCCESS = 2016;
    private static final int REMOVE_FOCUS_VIEW = 2015;
    private static final int TOUCH_FOCUS_SUCCESS = 2014;
    private static final int FIRST_ROTATE_PORTRAIT = 2100;
    /**
     * Milliseconds. Used as the length of the tap focus animation and as the delay before the
     * indicator is hidden after a sensor-driven focus.
     */
    private static final int DELAY_TIME = 500;
    @BindView(R.id.surfaceView)
    public SurfaceView mSurfaceView;
    @BindView(R.id.take_photo_layout)
    public RelativeLayout mTakePhotoLayout;
    @BindView(R.id.previous_picture)
    public ImageView mPreviousPicture;
    @BindView(R.id.previous_picture_content)
    public TextView mPreviousContent;
    @BindView(R.id.buttonLayout)
    public RelativeLayout mRightLayout;
    @BindView(R.id.take_picture_complete_content)
    public TextView mCompleteContent;
    @BindView(R.id.take_picture_complete)
    public ImageView mCompletePicture;
    @BindView(R.id.take_picture)
    public ImageView mTakePicture;
    @BindView(R.id.head_photo_image)
    public ImageView mHeadPhotoImage;
    @BindView(R.id.high_light_view)
    public HighLightView mHighLightView;
    @BindView(R.id.focus_area)
    public ImageView mFocusArea;
    @BindView(R.id.change)
    public ImageView mChangeCamera;

    /**
     * Created when the fragment is constructed, so it binds to that thread's looper. It holds the
     * fragment only through a weak reference, so pending delayed messages do not keep the fragment
     * reachable.
     */
    private final CameraHandler mHandler = new CameraHandler(this);

    private Camera mCamera;
    private Camera.Size mPreviewSize;
    private Camera.Size mPicSize;
    private Point mScreenSolution;
    private GestureDetector mFocusGestureDetector;
    private ScaleAnimation mFocusAnimation;
    private ScaleAnimation mSensorFocuAnimation;
    /**
     * True while an autoFocus request is outstanding. It blocks new tap, shake and shutter
     * requests, and each focus callback clears it.
     */
    private boolean isFocusing;
    /**
     * Only reStartPreview sets this flag. Tap and shake focus are both ignored while it is false.
     */
    private boolean hasStartPreview = false;
    /**
     * Top-left corner of the focus indicator in parent-layout pixels. Tap handling and
     * sensorChangeFocusing write it, and the focus-success and changeFocusing paths read it.
     */
    private float marginX;
    private float marginY;
    /**
     * Intrinsic sizes of the larger camera_focus drawable and the smaller camera_focusing
     * drawable, both read once in initAnimation.
     */
    private int focusWidth;
    private int focusHeight;
    private int focusingWidth;
    private int focusingHeight;
    /**
     * Size of the surface view in pixels, set by suitSurfaceview. These are also the divisors used
     * when a tap is mapped into camera area coordinates.
     */
    private int mHeight;
    private int mWidth;
    /**
     * Size difference between the two indicator drawables. Adding half of it to a margin centres
     * the smaller image where the larger one sat.
     */
    private int restWidth;
    private int restHeight;
    private FocusAnimationListener mScaleAnimationListener;
    private TouchFocusCallback mTouchFocusCallBack;
    private SensorFocusCallback mSensorFocusCallBack;
    private SensorAnimationListener mSensorAnimationListener;
    /**
     * isPortrait tracks the last classified orientation. isFirst is true only until the first
     * accepted sensor sample, so that sample sets state without animating.
     */
    private boolean isPortrait = false;
    private TakePhotoFocusCallback mTakePhotoCallback;
    private boolean isFirst = true;
    /**
     * Index passed to Camera.open. It starts at 0 and advances modulo the camera count each time
     * the camera is switched.
     */
    private int mCurrentCameraId;
    private SensorManager mManager = null;
    private Sensor mSensor = null;
    private SensorEventListener mListener = null;
    private Camera.Parameters parameters = null;
    private ProgressBar mTakePhotoProgress;


    private static final double MAX_ASPECT_DISTORTION = 0.15;
    /**
     * Smallest preview area kept: 480 * 320 = 153600 pixels. Preview sizes below this are dropped
     * in findBestPreviewResolution.
     */
    private static final int MIN_PREVIEW_PIXELS = 480 * 320;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init needs the activity window and sensor service, so it runs once the activity exists.
        init();
    }

    String parentPath;
    String currentPath;

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);

        // parentPath is concatenated directly with a timestamp in realSaveToSdcard, so it must end
        // with a path separator for files to land inside this directory. When the key is absent
        // the field stays null.
        if (arguments.containsKey("parentPath")) {
            parentPath = arguments.getString("parentPath");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_take_crop_photo;
    }

    /**
     * The order of steps matters. The surface callback and gesture detector must be registered
     * before the surface is created, and initAnimation reads the drawable sizes that later focus
     * placement relies on. Any exception is printed and skips the remaining steps. With a null
     * parentPath, the File constructor fails only after every earlier step has run.
     */
    public void init() {
        try {
            hideStatusBar();
            initSurfaceView();
            initCallBack();
            initAnimation();
            initSensor();
            File file = new File(parentPath);
            // The result of mkdirs is not checked. If the directory cannot be created, the failure
            // only shows up later, when the image is written.
            if (file.exists() == false) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            String brandModel = DeviceUtil.getBrandModel();
            // The listener is registered unless the model string contains both checked substrings.
            // onPause applies the same test, so registration and unregistration stay paired.
            if (!brandModel.contains("MI") || !brandModel.contains("2S")) {
                mManager.registerListener(mListener, mSensor, SensorManager.SENSOR_DELAY_GAME);
            }
            mSurfaceView.setOnTouchListener(this);
            // Clears any focus request left outstanding when the fragment was paused; otherwise
            // taps and the shutter would stay blocked.
            isFocusing = false;
            setEnable();
        } catch (NullPointerException e) {
            e.printStackTrace();
            removeSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            String brandModel = DeviceUtil.getBrandModel();
            if (!brandModel.contains("MI") || !brandModel.contains("2S")) {
                mManager.unregisterListener(mListener);
            }

            // Hides the indicator and detaches touch handling, so no focus request starts while
            // the fragment is paused.
            mFocusArea.setVisibility(View.GONE);
            mSurfaceView.setOnTouchListener(null);
            hideTakePhotoProgress();
            setUnable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops and releases the camera before the views go away. Nulling the field keeps
        // surfaceDestroyed and later callbacks away from the released device.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the FLAG_FULLSCREEN that init set on the shared activity window.
        showStatusBar();
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every touch is fed to the gesture detector. GestureListener.onDown returns true so the
        // detector keeps receiving the gesture and can report the tap.
        return mFocusGestureDetector.onTouchEvent(motionEvent);
    }

    private void initSensor() {
        // Only the accelerometer is used. The listener is registered and unregistered in onResume
        // and onPause, not here.
        mManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mSensor = mManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mListener = new SensorChangeListener();
    }

    /**
     * Applies focus-indicator updates posted by the autofocus callbacks and the sensor listener.
     * If the weak reference has been cleared, the field access throws, and the surrounding catch
     * prints the exception.
     */
    static class CameraHandler extends Handler {
        final WeakReference<TakeCropPhotoFragment> fragmentRef;

        CameraHandler(TakeCropPhotoFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                TakeCropPhotoFragment takeCropPhotoFragment = fragmentRef.get();
                switch (msg.what) {
                    // Switches to the focused image at the tap position. Adding half of restWidth
                    // centres it: with a 120 px focus box and an 80 px focusing image, restWidth
                    // is 40, so the image is shifted 20 px right and 20 px down.
                    case TOUCH_FOCUS_SUCCESS:
                        takeCropPhotoFragment.mFocusArea.clearAnimation();
                        takeCropPhotoFragment.mFocusArea.setBackgroundResource(R.drawable.camera_focused);
                        RelativeLayout.LayoutParams touchLayoutParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        touchLayoutParams.setMargins((int) takeCropPhotoFragment.marginX
                                        + takeCropPhotoFragment.restWidth / 2,
                                (int) takeCropPhotoFragment.marginY
                                        + takeCropPhotoFragment.restHeight / 2, 0, 0);
                        takeCropPhotoFragment.mFocusArea.setLayoutParams(touchLayoutParams);
                        break;
                    case REMOVE_FOCUS_VIEW:
                        // Skipped once the activity is gone or finishing, because this message
                        // arrives after a delay.
                        if (takeCropPhotoFragment.getActivity() == null || takeCropPhotoFragment.getActivity().isFinishing()) {
                            return;
                        }
                        takeCropPhotoFragment.mFocusArea.setVisibility(View.INVISIBLE);
                        break;
                    case SENSOR_FOCUS_SUCCESS:
                        takeCropPhotoFragment.mFocusArea.clearAnimation();
                        takeCropPhotoFragment.mFocusArea.setBackgroundResource(R.drawable.camera_focused);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Centres the smaller image on the surface view. Example: left 0, width
                        // 1080, focusingWidth 80 gives a left margin of 0 + 540 - 40 = 500.
                        layoutParams.setMargins(takeCropPhotoFragment.mSurfaceView.getLeft()
                                        + takeCropPhotoFragment.mSurfaceView.getWidth() / 2
                                        - takeCropPhotoFragment.focusingWidth / 2,
                                takeCropPhotoFragment.mSurfaceView.getTop()
                                        + takeCropPhotoFragment.mSurfaceView.getHeight() / 2
                                        - takeCropPhotoFragment.focusingHeight / 2, 0, 0);
                        takeCropPhotoFragment.mFocusArea.setLayoutParams(layoutParams);
                        break;
                    case FIRST_ROTATE_PORTRAIT:
                        takeCropPhotoFragment.rotate2Portrait();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Decoding and writing the JPEG happen on a pool thread so the UI thread is not blocked. The
     * lambda keeps the byte array alive until the work runs.
     */
    public void saveToSDCard(final byte[] data) {
        ThreadPoolManager.getInstance().execute(() -> realSaveToSdcard(data));
    }

    private void realSaveToSdcard(byte[] data) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of the 4 that ARGB_8888 uses, which halves
            // the memory for a full-size photo.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap lastBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // A millisecond timestamp names the file, so two shots only collide if they land in
            // the same millisecond.
            currentPath = parentPath + System.currentTimeMillis() + ".jpg";
            currentPhotoUrl = FilePath.getProviderFileString(currentPath);
            BitmapUtil.outputImage(currentPath, lastBitmap, 60);
            // The bitmap is recycled only after the file has been written. updatePreviousView then
            // reads currentPath, which is set earlier on this same thread.
            BitmapUtil.recycleBitmap(lastBitmap);
            updatePreviousView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-enables the shutter and touch focus and shows the head guide image. Called from onResume
     * and after the preview restarts.
     */
    public void setEnable() {
        if (mTakePicture != null) {
            mTakePicture.setEnabled(true);
        }
        if (mSurfaceView != null) {
            mSurfaceView.setEnabled(true);
            mSurfaceView.setOnTouchListener(this);
        }
        if (mHeadPhotoImage != null) {
            mHeadPhotoImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables the shutter and touch focus without hiding the head image. Used before a capture
     * and in onPause.
     */
    public void setUnable() {
        if (mTakePicture != null) {
            mTakePicture.setEnabled(false);
        }
        if (mSurfaceView != null) {
            mSurfaceView.setEnabled(false);
            mSurfaceView.setOnTouchListener(null);
        }
    }

    /**
     * Posted to the UI thread because callers include camera autofocus callbacks.
     */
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
     * Opens the camera when the surface appears and releases it when the surface goes away.
     */
    class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // hasCamera briefly opens and releases a camera as a probe, so the probe must finish
            // before the real open below.
            if (hasCamera()) {
                // Opens only when no camera is held, so a second surfaceCreated does not open the
                // device twice.
                if (mCamera == null) {
                    try {
                        // The order is fixed: attach the display, let initViews choose sizes from
                        // the open camera, apply them in initCamera, then start the preview. Any
                        // Throwable is printed and leaves whatever was already opened in mCamera.
                        mCamera = Camera.open(mCurrentCameraId);
                        mCamera.setPreviewDisplay(surfaceHolder);
                        initViews();
                        initCamera();
                        mCamera.startPreview();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            } else {
                showDialog("相机启动失败,请检查相机权限");
            }

        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Releases without stopping the preview first. Because the field is nulled, the next
            // surfaceCreated opens the camera again.
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
        }

    }

    /**
     * Shows the focused image at marginX and marginY as stored, without the half-difference offset
     * used elsewhere.
     */
    public void focusSuccess() {
        runOnUiThreadSafely(() -> {
            mFocusArea.setBackgroundResource(R.drawable.camera_focused);
            RelativeLayout.LayoutParams focusParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            focusParams.setMargins((int) marginX, (int) marginY, 0, 0);
            mFocusArea.setLayoutParams(focusParams);
        });
    }

    public void hidden() {
        runOnUiThreadSafely(() -> {
            mFocusArea.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Runs when the tap animation ends. It swaps in the smaller focusing image and shifts it by
     * half of restWidth and restHeight so it stays centred on the tapped box.
     */
    public void changeFocusing() {
        runOnUiThreadSafely(() -> {
            mFocusArea.setBackgroundResource(R.drawable.camera_focusing);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) marginX + restWidth / 2,
                    (int) marginY + restHeight / 2, 0, 0);
            mFocusArea.setLayoutParams(layoutParams);
        });

    }

    /**
     * Runs when the shake animation ends. It overwrites marginX and marginY with the centred
     * position, so a later touch-success message also uses these values until the next tap sets
     * them again.
     */
    public void sensorChangeFocusing() {
        runOnUiThreadSafely(() -> {
            mFocusArea.setBackgroundResource(R.drawable.camera_focusing);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginX = mSurfaceView.getLeft() + mSurfaceView.getWidth() / 2 - focusingWidth / 2;
            marginY = mSurfaceView.getTop() + mSurfaceView.getHeight() / 2 - focusingHeight / 2;
            layoutParams.setMargins((int) marginX, (int) marginY, 0, 0);
            mFocusArea.setLayoutParams(layoutParams);
        });
    }

    /**
     * Handles the JPEG result of takePicture.
     */
    final class PictureTakenCallback implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                // The preview is stopped before the flash animation and the save. reStartPreview
                // is only posted to the UI thread, so the preview restart and the file write on
                // the pool thread can overlap.
                camera.stopPreview();
                showAction();
                hidden();
                saveToSDCard(data);
                reStartPreview();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while handling the shot releases the camera. The preview then stays
                // stopped until the surface is recreated.
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
            }

        }

    }

    /**
     * Posts the capture to the UI thread. The shutter and raw callbacks are null, so only
     * PictureTakenCallback receives data.
     */
    public void takePhoto() {
        runOnUiThreadSafely(() -> {
            try {
                if (mCamera != null) {
                    mCamera.takePicture(null, null, new PictureTakenCallback());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Loads the new file as the thumbnail and opens the crop screen. Both steps run only while the
     * thumbnail view is still bound.
     */
    public void updatePreviousView() {
        runOnUiThreadSafely(() -> {
            if (mPreviousPicture != null) {
                String previousPic = FilePath.getProviderFileString(currentPath);
                PicLoader.getInstance().load(this, previousPic, mPreviousPicture);
                showCropFragment(currentPath);
            }
        });
    }

    /**
     * Besides restarting the preview, this is the only place hasStartPreview becomes true, which
     * is what enables tap and shake focus.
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


    public interface CheckCameraInterface {
        void onCameraFlag();
    }

    /**
     * Ignored while a focus is running. Disabling the controls first stops a second tap from
     * queueing another capture; reStartPreview enables them again.
     */
    @OnClick
    public void onTakePhoto() {
        if (DoubleClickChecker.isFastDoubleClick()) return;
        if (!isFocusing) {
            setUnable();
            takePhoto();
        }
    }

    /**
     * Brief flash over the preview: alpha goes from 1 to 0.1 in 40 ms, then back to 1 in the next
     * 40 ms, 80 ms in total. Passing false to AnimationSet lets each animation keep its own
     * interpolator.
     */
    public void showAction() {
        runOnUiThreadSafely(() -> {
            AnimationSet lastAnimationSet = new AnimationSet(false);
            AlphaAnimation alphaAnimation1 = new AlphaAnimation(1,
                    0.1f);
            alphaAnimation1.setDuration(40);
            alphaAnimation1.setStartOffset(0);
            AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.1f,
                    1);
            alphaAnimation2.setDuration(40);
            alphaAnimation2.setStartOffset(40);
            lastAnimationSet.addAnimation(alphaAnimation1);
            lastAnimationSet.addAnimation(alphaAnimation2);
            mSurfaceView.startAnimation(lastAnimationSet);
        });
    }

    /**
     * Closes this fragment once the fast-double-click check passes.
     */
    @OnClick
    public void takePictureComplete() {
        if (DoubleClickChecker.isFastDoubleClick()) return;
        removeSelf();
    }

    @OnClick
    public void changeCamera() {
        if (DoubleClickChecker.isFastDoubleClick()) return;
        switchCamera();
    }

    private void initViews() {
        initPreviewLayout();
        initCameraChangeView();
    }

    /**
     * The switch button is shown only when both a front-facing and a back-facing camera exist.
     */
    private void initCameraChangeView() {
        boolean hasFrontCamera = getCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT) == -1 ? false : true;
        boolean hasBackCamera = getCameraId(Camera.CameraInfo.CAMERA_FACING_BACK) == -1 ? false : true;
        if (!hasFrontCamera || !hasBackCamera) {
            mChangeCamera.setVisibility(View.GONE);
        } else {
            mChangeCamera.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取Camera.CameraInfo.CAMERA_FACING_FRONT或
     * Camera.CameraInfo.CAMERA_FACING_BACK对应的cameraId，无法获取时返回-1
     */
    private int getCameraId(int cameraType) {
        // Returns the first index whose facing matches, or -1 when no camera matches, including
        // when there are no cameras.
        int id = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == cameraType) {
                id = i;
                break;
            }
        }
        return id;
    }

    /**
     * Cycles through camera indices, for example 0 → 1 → 0 with two cameras. The held camera is
     * released before the next one opens, because the device allows only one open instance.
     */
    private void switchCamera() {
        int cameraNum = Camera.getNumberOfCameras();
        mCurrentCameraId = (mCurrentCameraId + 1) % cameraNum;
        releaseCamera();
        setUpCamera(mCurrentCameraId);
    }

    /**
     * 释放camera
     */
    private void releaseCamera() {
        // The preview callback is cleared before release. Nulling both sizes makes initCamera pick
        // new sizes for the next camera.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
        mPicSize = null;
        mPreviewSize = null;
    }

    /**
     * 设置camera，使预览可见
     */
    private void setUpCamera(int cameraID) {
        // initViews is not called here, so the surface keeps the size chosen for the first camera,
        // while picture and preview sizes are recomputed for the new camera in initCamera.
        mCamera = getCameraInstance(cameraID);
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(mSurfaceView.getHolder());
                initCamera();
                mCamera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A null camera here means open failed, and a toast reports it.
            TT.showToast(getActivity(), "切换失败，请重试！");
        }
    }

    /**
     * Returns null instead of throwing when the camera cannot be opened.
     */
    private Camera getCameraInstance(int cameraID) {
        Camera c = null;
        try {
            c = Camera.open(cameraID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }

    private void initHighLightView() {
        mHighLightView.frame = getFrameRect();
        mHighLightView.startDraw = true;
        mHighLightView.invalidate();
    }

    private void hideStatusBar() {
        WindowManager.LayoutParams attrs = getActivity().getWindow()
                .getAttributes();
        // ORs the fullscreen flag into the window attributes. showStatusBar masks the same bit
        // back out.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setAttributes(attrs);
    }

    private void showStatusBar() {
        WindowManager.LayoutParams attrs = getActivity().getWindow()
                .getAttributes();
        attrs.flags &= ~(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().setAttributes(attrs);
    }

    private int dip2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 50 dp at density 2.75 gives
        // 137.5 + 0.5 = 138.
        return (int) (dipValue * scale + 0.5f);
    }

    private Rect getFrameRect() {
        try {
            int verticalMargin = dip2px(118);
            int viewWidth = Math.min(mWidth, mScreenSolution.x - verticalMargin);
            float ratio = (float) viewWidth / mScreenSolution.y;
            if (ratio >= 1.6666666f) {//高不够
                int viewHeight = mScreenSolution.y;
                int viewWidthSolution = (int) (viewHeight * 5.0f / 3.0f);
                int screenWidthGap = (viewWidth - viewWidthSolution) / 2;
                return new Rect(screenWidthGap, 0, viewWidthSolution + screenWidthGap, viewHeight);
            } else {
                int viewHeight = (int) (viewWidth * 3.0f / 5.0f);
                int screenHeightGap = (mScreenSolution.y - viewHeight) / 2;

                return new Rect(0, screenHeightGap, viewWidth, screenHeightGap + viewHeight);
            }
        } catch (NullPointerException e) {
            removeSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private void showCropFragment(String src) {
        // The crop screen receives the file path, the camera index and a flag marking the image as
        // a fresh capture. Its selection listener wraps this fragment.
        Bundle bundle = new Bundle();
        bundle.putString("path", src);
        bundle.putInt("mCurrentCameraId", mCurrentCameraId);
        bundle.putBoolean("isFromCamera", true);
        CropRectImageFragment cropRectImageFragment = GeneratedClassUtil.getInstance(CropRectImageFragment.class);
        cropRectImageFragment.setArguments(bundle);
        cropRectImageFragment.setSelectListener(new TakeCropSelectListener(this));
        addFragment(cropRectImageFragment);
    }

    /**
     * One instance of each callback is created and reused for every focus request.
     */
    private void initCallBack() {
        mTouchFocusCallBack = new TouchFocusCallback();
        mSensorFocusCallBack = new SensorFocusCallback();
        mTakePhotoCallback = new TakePhotoFocusCallback();
    }

    private void initAnimation() {
        try {
            mScaleAnimationListener = new FocusAnimationListener();
            // Both focus animations shrink the indicator to half size around its centre. The tap
            // version lasts DELAY_TIME, the shake version 250 ms, and their end listeners swap in
            // the smaller focusing image.
            mFocusAnimation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mFocusAnimation.setAnimationListener(mScaleAnimationListener);
            mFocusAnimation.setDuration(DELAY_TIME);
            Drawable focusBackground = getResources().getDrawable(R.drawable.camera_focus);
            Drawable focusingBackground = getResources().getDrawable(R.drawable.camera_focusing);
            focusWidth = focusBackground.getIntrinsicWidth();
            focusHeight = focusBackground.getIntrinsicHeight();
            focusingWidth = focusingBackground.getIntrinsicWidth();
            focusingHeight = focusingBackground.getIntrinsicHeight();
            // Computed once here; the indicator placement code relies on these differences
            // afterwards.
            restWidth = focusWidth - focusingWidth;
            restHeight = focusHeight - focusingHeight;
            mSensorAnimationListener = new SensorAnimationListener();
            mSensorFocuAnimation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mSensorFocuAnimation.setAnimationListener(mSensorAnimationListener);
            mSensorFocuAnimation.setDuration(250);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initSurfaceView() {
        // Keeps the screen on while the surface exists. SURFACE_TYPE_PUSH_BUFFERS is needed for
        // camera preview on platforms before API 11 and is ignored on later ones.
        mSurfaceView.getHolder().setKeepScreenOn(true);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        mSurfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mFocusGestureDetector = new GestureDetector(getActivity(), new GestureListener(), null);
    }

    /**
     * Sizes the surface view to the preview aspect. If this fails, the camera is released, and the
     * initCamera call that follows in surfaceCreated then works on a null camera.
     */
    private void initPreviewLayout() {
        try {
            mCamera.getParameters().getSupportedPreviewSizes();
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Screen pixels are read here because both size searches compare candidate sizes
            // against this aspect ratio.
            mScreenSolution = new Point(dm.widthPixels, dm.heightPixels);
            suitSurfaceview(dm);
            if (mWidth > 0 && mHeight > 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mWidth, mHeight);
                // -1 is RelativeLayout.TRUE, so the surface is centred vertically.
                // setSizeFromLayout lets the surface buffer follow the new view size.
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                mSurfaceView.setLayoutParams(layoutParams);
                mSurfaceView.getHolder().setSizeFromLayout();
            }
        } catch (Exception e) {
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
            e.printStackTrace();
        }
    }

    /**
     * Also stores mPicSize, which initCamera then applies. The preview is treated as rotated by 90
     * degrees: with a screen width of 1080 and a 1920x1080 preview, mHeight becomes 1080 * 1920 /
     * 1080 = 1920.
     */
    private void suitSurfaceview(DisplayMetrics dm) {
        mPreviewSize = findBestPreviewResolution();
        mPicSize = findBestPictureResolution();
        mWidth = dm.widthPixels;
        mHeight = mWidth * mPreviewSize.width / mPreviewSize.height;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void initCamera() {
        try {
            parameters = mCamera.getParameters();
            parameters.setPictureFormat(PixelFormat.JPEG);
            // These only fill in sizes that are still null, which is the case after releaseCamera
            // during a camera switch.
            setUpPicSize();
            setUpPreviewSize();
            if (mPicSize != null) {
                parameters.setPictureSize(mPicSize.width, mPicSize.height);
            }
            if (mPreviewSize != null) {
                parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
            }
            // From API 14 the camera focuses continuously when it supports that mode. Tap focus
            // switches to auto mode when the device supports it.
            if (Build.VERSION.SDK_INT >= 14) {
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
            } else {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }

            setDispaly(parameters, mCamera);

            try {
                // A rejected parameter set is only printed, so the preview still starts with the
                // camera's defaults.
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cancels any autofocus that may still be running, so the next autoFocus call starts
            // fresh.
            mCamera.cancelAutoFocus();
        } catch (Exception e) {
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
            e.printStackTrace();
            showDialog("打开相机失败，请检查应用相机权限设置", "确定", null,
                    new TakeCropDialogListener(this));

        }
    }

    private void setUpPicSize() {
        if (mPicSize == null) {
            mPicSize = findBestPictureResolution();
        }
    }

    private void setUpPreviewSize() {
        if (mPreviewSize == null) {
            mPreviewSize = findBestPreviewResolution();
        }
    }

    /**
     * Rotates the preview by 90 degrees for the portrait layout. Before API 8 only the picture
     * rotation parameter can be set.
     */
    private void setDispaly(Camera.Parameters parameters, Camera camera) {
        if (Build.VERSION.SDK_INT >= 8) {
            setDisplayOrientation(camera, 90);
        } else {
            parameters.setRotation(90);
        }
    }

    /**
     * Calls setDisplayOrientation through reflection, and a failure only logs. With the method
     * missing, the preview stays unrotated.
     */
    private void setDisplayOrientation(Camera camera, int angle) {
        Method method;
        try {
            method = camera.getClass().getMethod("setDisplayOrientation", new Class[]{Integer.TYPE});
            if (method != null) {
                method.invoke(camera, new Object[]{Integer.valueOf(angle)});
            }
        } catch (Exception e) {
            Log.e("Came_e", "图像出错");
        }
    }

    private Camera.Size getOptimalPicSize(List<Camera.Size> sizes, int width) {
        Camera.Size bestSize = null;
        if (sizes == null || sizes.size() <= 0) {
            return bestSize;
        }
        int mSize = sizes.size();
        bestSize = sizes.get(0);
        float previousDiffRatio = 0;
        float diffRatio = 0;
        previousDiffRatio = getMuti(Math.max(bestSize.width, bestSize.height), width);
        for (int i = 0; i < mSize; i++) {
            diffRatio = getMuti(Math.max(sizes.get(i).width, sizes.get(i).height), width);
            if (diffRatio > previousDiffRatio) {
                previousDiffRatio = diffRatio;
                bestSize = sizes.get(i);
            }
        }
        return bestSize;
    }

    private Camera.Size getBestPreviewSize(List<Camera.Size> sizes) {
        double pictureRatio = mPicSize.width / (double) mPicSize.height;
        if (sizes == null) return null;
        Collections.sort(sizes, (o1, o2) -> {
            int s1 = o1.height * o1.width;
            int s2 = o2.height * o2.width;
            if (s2 < s1) {
                return -1;
            } else if (s2 > s1) {
                return 1;
            } else {
                return 0;
            }
        });

        for (int i = 0; i < sizes.size(); i++) {
            Camera.Size size = sizes.get(i);
            if (Math.abs((size.width / (double) size.height) - pictureRatio) > 0.1) {
                continue;
            } else {
                return size;
            }
        }
        return null;
    }

    private Camera.Size getMaxPicSize(List<Camera.Size> sizes) {
        Collections.sort(sizes, (o1, o2) -> {
            int s1 = o1.height * o1.width;
            int s2 = o2.height * o2.width;
            if (s2 < s1) {
                return -1;
            } else if (s2 > s1) {
                return 1;
            } else {
                return 0;
            }
        });
        return sizes.get(0);
    }

    private float getMuti(float diff1, float diff2) {
        return Math.min(diff1, diff2) / Math.max(diff1, diff2);
    }

    /**
     * 获取当前照相机应该旋转的角度
     */
    private int getPreviewDegree(Activity activity) {
        // 获得手机的方向
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degree = 0;
        // 根据手机的方向计算相机预览画面应该选择的角度
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 0;
                break;
            case Surface.ROTATION_90:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_270:
                degree = 270;
                break;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        // 前置摄像头
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            degree = (info.orientation + degree) % 360;
            degree = (360 - degree) % 360;
        } else { // 后置摄像头
            degree = (info.orientation - degree + 360) % 360;
        }
        return degree;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void focusOnTouch(MotionEvent event) {
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                // Tap coordinates are relative to the surface view, which is what the two area
                // helpers expect when they divide by mWidth and mHeight.
                Rect focusRect = calculateTapArea((int) event.getX(), (int) event.getY());
                Rect meteringRect = calculateMeterArea((int) event.getX(), (int) event.getY());
                Camera.Parameters parameters = mCamera.getParameters();
                // Auto mode is needed for autoFocus to run a one-shot focus on the requested area
                // instead of continuous focusing.
                if (parameters.getSupportedFocusModes().contains(
                        Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                if (parameters.getMaxNumFocusAreas() > 0) {
                    List<Camera.Area> focusAreas = new ArrayList<>();
                    // 1000 is the largest weight Camera.Area accepts. With a single area the
                    // weight has no other area to compete with.
                    focusAreas.add(new Camera.Area(focusRect, 1000));
                    parameters.setFocusAreas(focusAreas);
                }
                if (parameters.getMaxNumMeteringAreas() > 0) {
                    List<Camera.Area> meteringAreas = new ArrayList<>();
                    meteringAreas.add(new Camera.Area(meteringRect, 1000));
                    parameters.setMeteringAreas(meteringAreas);
                }
                mCamera.setParameters(parameters);

            }
            try {
                // isFocusing is set only after autoFocus returns without throwing. If it throws,
                // the camera is released.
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
     * Maps a surface point into the camera's -1000..1000 coordinate space and returns a 40-unit
     * square around it. Example: x = 540 on a 1080-wide view gives 0. x = 1080 gives 1000, which
     * is clamped to 980, so the square spans 960..1000 and stays inside the valid range.
     */
    private Rect calculateTapArea(float x, float y) {
        float newX = x / mWidth * 2000 - 1000;
        float newY = y / mHeight * 2000 - 1000;

        if (newX < -980) {
            newX = -980;
        } else if (newX > 980) {
            newX = 980;
        }

        if (newY < -980) {
            newY = -980;
        } else if (newY > 980) {
            newY = 980;
        }

        return new Rect((int) newX - 20, (int) newY - 20,
                (int) newX + 20, (int) newY + 20);
    }

    /**
     * Same mapping with an 80-unit square, so the clamp is ±960 to keep the square within ±1000.
     */
    private Rect calculateMeterArea(float x, float y) {
        float newX = x / mWidth * 2000 - 1000;
        float newY = y / mHeight * 2000 - 1000;

        if (newX < -960) {
            newX = -960;
        } else if (newX > 960) {
            newX = 960;
        }

        if (newY < -960) {
            newY = -960;
        } else if (newY > 960) {
            newY = 960;
        }

        return new Rect((int) newX - 40, (int) newY - 40,
                (int) newX + 40, (int) newY + 40);
    }

    /**
     * Switches the shake indicator to the centred focusing image when its shrink animation ends.
     */
    class SensorAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            sensorChangeFocusing();
        }
    }

    /**
     * Handles the result of a tap focus.
     */
    class TouchFocusCallback implements Camera.AutoFocusCallback {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // On success the focused image is shown at once and hidden 2000 ms later. On failure
            // the indicator is hidden immediately.
            if (success) {
                Message message = mHandler.obtainMessage(TOUCH_FOCUS_SUCCESS);
                mHandler.sendMessage(message);
                Message removeFocusMessage = mHandler.obtainMessage(REMOVE_FOCUS_VIEW);
                mHandler.sendMessageDelayed(removeFocusMessage, 2000);
            } else {
                hidden();
            }
            // Both outcomes re-enable the shutter that the tap disabled and clear isFocusing, so
            // the next tap or shake can focus.
            setTakePictureEnable();
            isFocusing = false;
        }
    }

    /**
     * Same as the touch callback, but the indicator is hidden after DELAY_TIME and the shutter
     * state is left unchanged, because a shake never disables it.
     */
    class SensorFocusCallback implements Camera.AutoFocusCallback {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
                Message focusMessage = mHandler.obtainMessage(SENSOR_FOCUS_SUCCESS);
                mHandler.sendMessage(focusMessage);
                Message removeFocusMessage = mHandler.obtainMessage(REMOVE_FOCUS_VIEW);
                mHandler.sendMessageDelayed(removeFocusMessage, DELAY_TIME);
            } else {
                hidden();
            }
            isFocusing = false;
        }
    }

    /**
     * 拍照时的对焦
     */
    class TakePhotoFocusCallback implements Camera.AutoFocusCallback {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
                Message message = mHandler.obtainMessage(SENSOR_FOCUS_SUCCESS);
                mHandler.sendMessage(message);
                Message removeMessage = mHandler.obtainMessage(REMOVE_FOCUS_VIEW);
                mHandler.sendMessageDelayed(removeMessage, DELAY_TIME);
            } else {
                hidden();
            }
            takePhoto();
            isFocusing = false;
        }
    }

    /**
     * Switches the tap indicator to the focusing image when its shrink animation ends.
     */
    class FocusAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            changeFocusing();
        }
    }

    /**
     * Only single taps have an effect. The other gestures are consumed without action.
     */
    class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown is what lets the detector go on to report onSingleTapUp.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The shutter is disabled until TouchFocusCallback runs. Cancelling the animation and
            // the queued messages keeps an earlier focus's delayed hide from removing the new
            // indicator.
            if (mCamera != null && !isFocusing && hasStartPreview) {
                setTakePictureUnable();
                mFocusAnimation.cancel();
                mHandler.removeMessages(TOUCH_FOCUS_SUCCESS);
                mHandler.removeMessages(REMOVE_FOCUS_VIEW);
                focusOnTouch(e);
                mFocusArea.setBackgroundResource(R.drawable.camera_focus);
                mFocusArea.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Centres the indicator on the tap in parent coordinates, then clamps it to the
                // surface edges. Example: width 1080, focusWidth 120, tap x = 1050: since 1050 +
                // 60 > 1080, the margin becomes right - 120 so the box stays inside.
                marginX = e.getX() - mFocusArea.getWidth() / 2 + mSurfaceView.getLeft();
                marginY = e.getY() - mFocusArea.getHeight() / 2 + mSurfaceView.getTop();

                if (e.getX() + focusWidth / 2 > mSurfaceView.getWidth()) {
                    marginX = mSurfaceView.getRight() - focusWidth;
                } else if (e.getX() - focusWidth / 2 < 0) {
                    marginX = mSurfaceView.getLeft();
                }
                if (e.getY() + focusHeight / 2 > mSurfaceView.getHeight()) {
                    marginY = mSurfaceView.getBottom() - focusHeight;
                } else if (e.getY() - mFocusArea.getHeight() / 2 < 0) {
                    marginY = mSurfaceView.getTop();
                }
                layoutParams.setMargins((int) marginX, (int) marginY, 0, 0);
                mFocusArea.setLayoutParams(layoutParams);
                mFocusArea.startAnimation(mFocusAnimation);
            }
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
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }
    }

    /**
     * Picks a preview size close to the screen's aspect ratio. Candidates are sorted by area,
     * largest first, and filtered. An exact match with the screen is returned at once, otherwise
     * the largest survivor is returned. When the supported list is null or every candidate is
     * filtered out, the camera's current preview size is returned.
     */
    private Camera.Size findBestPreviewResolution() {
        Camera.Parameters cameraParameters = mCamera.getParameters();
        Camera.Size defaultSize = cameraParameters.getPreviewSize();
        List<Camera.Size> rawSupportedSizes = cameraParameters.getSupportedPreviewSizes();
        if (rawSupportedSizes == null) {
            return defaultSize;
        }
        // Sort by size, descending
        List<Camera.Size> supportedPreviewResolutions = new ArrayList<>(rawSupportedSizes);
        Collections.sort(supportedPreviewResolutions, (o1, o2) -> {
            int s1 = o1.height * o1.width;
            int s2 = o2.height * o2.width;
            if (s2 < s1) {
                return -1;
            } else if (s2 > s1) {
                return 1;
            } else {
                return 0;
            }
        });

        StringBuilder previewResolutionSb = new StringBuilder();
        for (Camera.Size supportedPreviewResolution : supportedPreviewResolutions) {
            previewResolutionSb.append(supportedPreviewResolution.width).append('x').append(supportedPreviewResolution.height).append(' ');
        }

        // Screen width divided by height. Candidates are compared as short side over long side, so
        // this works as intended with a portrait screen.
        double screenAspectRatio = mScreenSolution.x / (double) mScreenSolution.y;

        // 移除太小的size，并且超出屏幕宽高比一定范围的size
        Iterator<Camera.Size> it = supportedPreviewResolutions.iterator();
        while (it.hasNext()) {
            Camera.Size supportedPreviewResolution = it.next();
            int width = supportedPreviewResolution.width;
            int height = supportedPreviewResolution.height;
            if (width * height < MIN_PREVIEW_PIXELS) {
                it.remove();
                continue;
            }

            boolean isCandidatePortrait = width < height;
            int maybeFlippedWidth = isCandidatePortrait ? width : height;
            int maybeFlippedHeight = isCandidatePortrait ? height : width;
            double aspectRatio = maybeFlippedWidth / (double) maybeFlippedHeight;
            // Example with a 1080x1920 screen (0.5625): a 1920x1080 candidate flips to 1080/1920 =
            // 0.5625, a distortion of 0, and matches the screen exactly. A 1280x960 candidate
            // gives 0.75, a distortion of 0.1875 > 0.15, and is removed.
            double distortion = Math.abs(aspectRatio - screenAspectRatio);
            //比例相差0.15定义为有失真
            if (distortion > 0.15) {
                it.remove();
                continue;
            }

            // Found a preview size that matches aspect ratio and screen size? Great, return it!
            if (maybeFlippedWidth == mScreenSolution.x && maybeFlippedHeight == mScreenSolution.y) {
                return supportedPreviewResolution;
            }
        }

        if (supportedPreviewResolutions.isEmpty()) {
            return defaultSize;
        }
        return supportedPreviewResolutions.get(0);
    }

    /**
     * Same aspect filter as the preview search, but with no minimum-area filter and no
     * exact-screen check. The largest size within 0.15 of the screen ratio wins, and the camera's
     * current picture size is the fallback when none qualifies.
     */
    private Camera.Size findBestPictureResolution() {
        Camera.Parameters cameraParameters = mCamera.getParameters();
        List<Camera.Size> supportedPictureResolutions = cameraParameters.getSupportedPictureSizes();
        StringBuilder picResolutionSb = new StringBuilder();
        for (Camera.Size supportedPreviewResolution : supportedPictureResolutions) {
            picResolutionSb.append(supportedPreviewResolution.width).append('x').append(supportedPreviewResolution.height).append(" ");
        }
        Camera.Size defaultPictureResolution = cameraParameters.getPictureSize();

        // Sort by size, descending
        List<Camera.Size> sortedSupportedPictureResolutions = new ArrayList<>(supportedPictureResolutions);
        // Sorted by area, largest first, so after filtering the first element is the largest
        // acceptable size.
        Collections.sort(sortedSupportedPictureResolutions, (o1, o2) -> {
            int s1 = o1.height * o1.width;
            int s2 = o2.height * o2.width;
            if (s2 < s1) {
                return -1;
            } else if (s2 > s1) {
                return 1;
            } else {
                return 0;
            }
        });

        double screenAspectRatio = mScreenSolution.x / (double) mScreenSolution.y;

        // 移除超出屏幕宽高比一定范围的size
        Iterator<Camera.Size> it = sortedSupportedPictureResolutions.iterator();
        while (it.hasNext()) {
            Camera.Size supportedPreviewResolution = it.next();
            int width = supportedPreviewResolution.width;
            int height = supportedPreviewResolution.height;

            boolean isCandidatePortrait = width < height;
            int maybeFlippedWidth = isCandidatePortrait ? width : height;
            int maybeFlippedHeight = isCandidatePortrait ? height : width;
            double aspectRatio = maybeFlippedWidth / (double) maybeFlippedHeight;
            double distortion = Math.abs(aspectRatio - screenAspectRatio);
            //比例相差0.15定义为有失真
            if (distortion > 0.15) {
                it.remove();
            }
        }

        // If no sorted picture sizes exist, use the default picture size from the camera
        if (!sortedSupportedPictureResolutions.isEmpty()) {
            return sortedSupportedPictureResolutions.get(0);
        }

        return defaultPictureResolution;

    }

    private Rect getCropRect() {
        float scaleY = (float) mHighLightView.frame.height() / mHeight;
        float scaleX = (float) mHighLightView.frame.width() / mWidth;
        int cropWidth = (int) (mPicSize.width * scaleX);
        int cropHeight = (int) (mPicSize.height * scaleY);
        int paddingVeritalNum = (mPicSize.height - cropHeight) / 2;
        return new Rect(0, paddingVeritalNum, cropWidth, paddingVeritalNum + cropHeight);
    }

    private void showProgress() {
        if (mTakePhotoProgress == null) {
            mTakePhotoProgress = new ProgressBar(getActivity());
            int with = dip2px(50);
            int height = dip2px(50);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(with, height);
            layoutParams.leftMargin = mHighLightView.frame.centerX() - with / 2;
            layoutParams.topMargin = mHighLightView.frame.centerY() - height / 2;
            mTakePhotoLayout.addView(mTakePhotoProgress, layoutParams);
        } else {
            mTakePhotoProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * remove takephoto progressbar
     */
    private void hideTakePhotoProgress() {
        // Hides the bar only if it exists and is showing; otherwise this does nothing.
        if (mTakePhotoProgress != null) {
            if (mTakePhotoProgress.isShown()) {
                mTakePhotoProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses accelerometer samples for two things: classifying portrait versus landscape, and
     * detecting a shake that triggers a centred autofocus. Events arrive on the main thread
     * because registration passes no handler.
     */
    class SensorChangeListener implements SensorEventListener {

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            try {
                long currentTime = System.currentTimeMillis();
                // Samples closer than 400 ms to the last accepted one are ignored. Both
                // orientation and shake detection therefore work on samples at least 400 ms apart.
                if (currentTime - lastUpdateTime < 400) {
                    return;
                }
                lastUpdateTime = currentTime;
                float x = sensorEvent.values[0];
                float y = sensorEvent.values[1];
                float z = sensorEvent.values[2];
                // Gravity of about 9.8 m/s² dominates one axis when the device is held still. A
                // reading above 5 on y counts as portrait, and otherwise above 5 on x counts as
                // landscape. Readings in between change nothing.
                if (Math.abs(y) > 5) {
                    if (!isFirst && !isPortrait) {
                        rotate2Portrait();
                        showHeadImage();
                    }
                    isPortrait = true;
                    // The first sample in portrait only schedules the rotation 200 ms later
                    // through the handler, instead of rotating and fading in the head image as
                    // later changes do.
                    if (isFirst) {
                        mHandler.sendEmptyMessageDelayed(FIRST_ROTATE_PORTRAIT, 200);
                    }

                } else if (Math.abs(x) > 5) {
                    if (!isFirst && isPortrait) {
                        rotate2Landscape();
                        hideHeadImage();
                    }

                    isPortrait = false;
                }
                isFirst = false;
                float delatX = x - lastX;
                float delatY = y - lastY;
                float delatZ = z - lastZ;
                lastX = x;
                lastY = y;
                lastZ = z;
                // Magnitude of the change since the last accepted sample. Example: x from 0 to 8
                // and y from 9.8 to 3 gives √(64 + 46.24) ≈ 10.5 > 10, which starts a focus. The
                // first sample is compared against zeros, so a device at rest (about 9.8) stays
                // below the threshold.
                double speed = Math.sqrt(delatX * delatX + delatY * delatY + delatZ * delatZ);
                if (speed > 10) {
                    if (mCamera != null && !isFocusing && hasStartPreview) {
                        // Pending sensor messages are dropped so a previous delayed hide cannot
                        // remove the new indicator. The larger image is centred using focusWidth
                        // before the shrink animation runs.
                        mHandler.removeMessages(SENSOR_FOCUS_SUCCESS);
                        mHandler.removeMessages(REMOVE_FOCUS_VIEW);
                        mCamera.autoFocus(mSensorFocusCallBack);
                        isFocusing = true;
                        mSensorFocuAnimation.cancel();
                        mFocusArea.setBackgroundResource(R.drawable.camera_focus);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(mSurfaceView.getLeft()
                                        + mSurfaceView.getWidth() / 2 - focusWidth / 2,
                                mSurfaceView.getTop() + mSurfaceView.getHeight() / 2 - focusHeight / 2, 0, 0);
                        mFocusArea.setLayoutParams(layoutParams);
                        mFocusArea.setVisibility(View.VISIBLE);
                        mFocusArea.startAnimation(mSensorFocuAnimation);
                    }
                }
            } catch (NullPointerException e) {
                // A NullPointerException closes the screen. Any other failure releases the camera.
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
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    }

    /**
     * State of the last accepted sensor sample: its time in ms and its three axis readings. All
     * start at zero.
     */
    private long lastUpdateTime;
    private float lastX;
    private float lastY;
    private float lastZ;

    /**
     * 旋转页面控件
     */
    private void rotate2Portrait() {
        RotateAnimation rotateAnimation1 = new RotateAnimation(0f, -90f,
                mPreviousPicture.getWidth() / 2, mPreviousPicture.getHeight() / 2);
        rotateAnimation1.setDuration(300);
        rotateAnimation1.setFillAfter(true);
        mPreviousPicture.startAnimation(rotateAnimation1);
        RotateAnimation rotateAnimation2 = new RotateAnimation(0f, -90f,
                mPreviousContent.getWidth() / 2, mPreviousContent.getHeight() / 2);
        rotateAnimation2.setDuration(300);
        rotateAnimation2.setFillAfter(true);
        mPreviousContent.startAnimation(rotateAnimation2);
        RotateAnimation rotateAnimation3 = new RotateAnimation(0f, -90f,
                mCompletePicture.getWidth() / 2, mCompletePicture.getHeight() / 2);
        rotateAnimation3.setDuration(300);
        rotateAnimation3.setFillAfter(true);
        mCompletePicture.startAnimation(rotateAnimation3);
    }

    /**
     * Reverses rotate2Portrait, animating the same three views from -90 degrees back to 0.
     */
    private void rotate2Landscape() {
        RotateAnimation rotateAnimation1 = new RotateAnimation(-90f, 0f,
                mPreviousPicture.getWidth() / 2, mPreviousPicture.getHeight() / 2);
        rotateAnimation1.setDuration(300);
        rotateAnimation1.setFillAfter(true);
        mPreviousPicture.startAnimation(rotateAnimation1);
        RotateAnimation rotateAnimation2 = new RotateAnimation(-90f, 0f,
                mPreviousContent.getWidth() / 2, mPreviousContent.getHeight() / 2);
        rotateAnimation2.setDuration(300);
        rotateAnimation2.setFillAfter(true);
        mPreviousContent.startAnimation(rotateAnimation2);
        RotateAnimation rotateAnimation3 = new RotateAnimation(-90f, 0f,
                mCompletePicture.getWidth() / 2, mCompletePicture.getHeight() / 2);
        rotateAnimation3.setDuration(300);
        rotateAnimation3.setFillAfter(true);
        mCompletePicture.startAnimation(rotateAnimation3);
    }

    /**
     * Fades the head guide in over 300 ms and restores the normal shutter background. The end
     * listener receives this fragment.
     */
    private void showHeadImage() {
        mHeadPhotoImage.setVisibility(View.VISIBLE);
        mTakePicture.setBackgroundResource(R.drawable.take_photo_selector);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new TakeCropEnableListener(this));
        mHeadPhotoImage.startAnimation(alphaAnimation);
    }

    /**
     * Switches the shutter to its unavailable background and fades the head guide out over 300 ms,
     * keeping the faded state. The end listener receives this fragment.
     */
    private void hideHeadImage() {
        mTakePicture.setBackgroundResource(R.drawable.icon_camera_unable);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new TakeCropDisableListener(this));
        mHeadPhotoImage.startAnimation(alphaAnimation);
    }

    /**
     * Probes camera access by opening the default camera, which is the first back-facing one, and
     * writing its parameters back. Any exception yields false. The local variable shadows the
     * field, so mCamera is untouched, and the probe camera is released whenever it was opened.
     */
    public boolean hasCamera() {
        boolean result = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters;
            mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            result = false;
        }
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
