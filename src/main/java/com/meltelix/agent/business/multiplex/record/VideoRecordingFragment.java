/*
 * Runs one recording screen around a shared Camera: the surface callback opens the preview,
 * startRecording unlocks the camera to a MediaRecorder, and stopRecording or releaseRecorder hands
 * it back. A main-thread tick counts whole seconds into mSeconds, drives the time label and stops
 * the take at MAX_DURATION. mRecorded together with the file on disk decides whether the record,
 * close, back and over buttons play, retake, confirm or return the result. Lifecycle callbacks
 * stop a running take and release recorder and camera so the hardware is not held after the view
 * goes.
 */
package com.meltelix.agent.business.multiplex.record;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.videoplayer.VideoPlayFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;

import unnamed.VideoRecordingExitListener;
import unnamed.VideoRecordingHandlerImpl;
import unnamed.VideoRecordingRetakeDialogListener;
import unnamed.VideoRecordingSelectListener;
import unnamed.VideoRecordingStartListener;

/**
 * Records a house or estate video with the back camera into the "mFilePath" argument, at most
 * {@link #MAX_DURATION} seconds. The record button starts and stops; once recorded it plays the
 * take, the close button offers a retake, and "over" hands back a Bundle with "mFilePath",
 * "duration" (seconds) and "mHouseId".
 */
public class VideoRecordingFragment extends LFFragment<Bundle> {
    /** Longest take in seconds. */
    public static final int MAX_DURATION = 60;
    /** Shortest take in seconds that can be handed back. */
    public static final int MIN_DURATION = 3;
    /** Wanted video width and height; the camera's nearest size is taken. */
    static final int WANTED_WIDTH = 640;
    /**
     * With 640 and 480 the wanted area is 307200 pixels; nearest compares sizes by area against
     * it, not by shape.
     */
    static final int WANTED_HEIGHT = 480;

    /** True while the take is shown in the player. */
    public static boolean isPlaying;

    public ViewGroup mVideoRecordLayout;
    public SurfaceView mVideoView;
    public TextView mRecordTime;
    public ImageView mRecordBtn;
    public View mCloseBtn;
    public View mOverBtn;

    public String mFilePath;
    public int mHouseId;
    public Camera.Size videoSize;
    public Camera.Size previewSize;

    Camera mCamera;
    MediaRecorder mMediaRecorder;
    public boolean isRecording;
    /** Seconds of the current or last take. */
    public int mSeconds;
    /** True once a take of this visit is on disk. */
    boolean mRecorded;
    private final VideoRecordingHandler mRecordingHandler = new VideoRecordingHandlerImpl(this);
    private final Handler mTimerHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs once a second on the main thread; it checks isRecording first because a tick already
     * posted can still run after stopRecording.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!isRecording) {
                return;
            }
            mSeconds++;
            showTime();
            // At the limit the take stops here; otherwise the next tick is posted, so each second
            // needs one run and mSeconds counts whole seconds.
            if (mSeconds >= MAX_DURATION) {
                stopRecording();
            } else {
                mTimerHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_recording;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // Keys not in the arguments leave the defaults: a null path, which startRecording refuses,
        // and house id 0.
        if (args.containsKey("mFilePath")) {
            mFilePath = args.getString("mFilePath");
        }
        if (args.containsKey("mHouseId")) {
            mHouseId = args.getInt("mHouseId");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mVideoView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startPreview(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The recorder uses the camera, so a running take is ended before the camera is
                // released.
                if (isRecording) {
                    stopRecording();
                }
                releaseCamera();
            }
        });
        showTime();
    }

    /** Opens the back camera and shows its picture; without a camera the screen stays dark. */
    void startPreview(SurfaceHolder holder) {
        try {
            // A camera kept from an earlier surface is reused; Camera.open returns null on a
            // device without a back-facing camera.
            if (mCamera == null) {
                mCamera = Camera.open();
            }
            if (mCamera == null) {
                return;
            }
            initVideoSize();
            if (previewSize != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                mCamera.setParameters(parameters);
            }
            // The preview is turned 90 degrees for a portrait screen.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the camera is released, so mCamera is null afterwards and a later
            // surface can try again.
            releaseCamera();
        }
    }

    /** Picks the camera's preview and video sizes nearest to 640x480. */
    public void initVideoSize() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        previewSize = nearest(parameters.getSupportedPreviewSizes());
        List<Camera.Size> videoSizes = parameters.getSupportedVideoSizes();
        // getSupportedVideoSizes returns null when the camera has no video sizes apart from its
        // preview sizes, so the preview size is reused.
        videoSize = videoSizes == null ? previewSize : nearest(videoSizes);
    }

    static Camera.Size nearest(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            // Each size is scored by how far its pixel area is from 307200; for 720x480 (off by
            // 38400) and 800x600 (off by 172800), 720x480 wins, and on a tie the earlier size
            // stays.
            if (best == null || Math.abs(size.width * size.height - WANTED_WIDTH * WANTED_HEIGHT)
                    < Math.abs(best.width * best.height - WANTED_WIDTH * WANTED_HEIGHT)) {
                best = size;
            }
        }
        return best;
    }

    /** Whether a take of this visit is on disk. */
    public boolean hasRecord() {
        // The file check keeps a take that has been deleted on disk from counting.
        return mRecorded && mFilePath != null && new File(mFilePath).exists();
    }

    /**
     * Stops a running take, plays a finished one, or starts a new one (asking first when an older
     * video would be overwritten).
     */
    public void clickRecord() {
        if (isRecording) {
            stopRecording();
        } else if (hasRecord()) {
            playVideo();
        } else if (!mRecorded && mFilePath != null && new File(mFilePath).exists()) {
            showDialog("已有录制的视频，重新录制将覆盖它，确定录制吗？", "确定", "取消", new VideoRecordingStartListener(this));
        } else {
            startRecording();
        }
    }

    public void startRecording() {
        if (mFilePath == null) {
            showToast("无法保存视频");
            return;
        }
        File file = new File(mFilePath);
        // Missing parent folders are created, since the recorder cannot write to a folder that
        // does not exist.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // When the handler answers true, no take is started here.
        if (mRecordingHandler.onPrepareRecording()) {
            return;
        }
        try {
            mMediaRecorder = new MediaRecorder();
            // The camera is unlocked so the recorder can use it; releaseRecorder locks it again.
            if (mCamera != null) {
                mCamera.unlock();
                mMediaRecorder.setCamera(mCamera);
            }
            // MediaRecorder needs this order: sources, then output format, then encoders and other
            // settings, then output file, prepare and start; a setter out of order throws.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            Camera.Size size = mRecordingHandler.getVideoSize();
            if (size != null) {
                mMediaRecorder.setVideoSize(size.width, size.height);
            }
            // 1024 * 1024 is 1048576 bits per second.
            mMediaRecorder.setVideoEncodingBitRate(1024 * 1024);
            // The hint is in degrees, 90 times the handler's rotation value, so a value of 1 gives
            // 90.
            mMediaRecorder.setOrientationHint(90 * mRecordingHandler.getDisplayRotation());
            // MAX_DURATION in milliseconds, 60000, so the recorder stops on its own at the same
            // limit the tick keeps.
            mMediaRecorder.setMaxDuration(MAX_DURATION * 1000);
            mMediaRecorder.setPreviewDisplay(mVideoView.getHolder().getSurface());
            mMediaRecorder.setOutputFile(mFilePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure releaseRecorder frees the recorder and locks the camera again, and none
            // of the recording state below is set.
            releaseRecorder();
            showToast("录制失败，请检查相机和麦克风");
            return;
        }
        isRecording = true;
        // A new take replaces the file, so no finished take of this visit is counted until
        // stopRecording keeps this one.
        mRecorded = false;
        mSeconds = 0;
        showTime();
        mRecordBtn.setSelected(true);
        mTimerHandler.postDelayed(mTick, 1000);
    }

    /** Ends the take; it is kept when it lasted at least MIN_DURATION seconds. */
    public void stopRecording() {
        if (!isRecording) {
            return;
        }
        // The flag is cleared first so the tick, onPause and surfaceDestroyed do not stop the take
        // a second time.
        isRecording = false;
        mTimerHandler.removeCallbacks(mTick);
        try {
            // stop throws a RuntimeException when the take has no valid data, for example when it
            // is stopped right after starting; the recorder is released either way.
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        releaseRecorder();
        mRecordBtn.setSelected(false);
        // A take under MIN_DURATION (3 seconds) is deleted and mRecorded stays false, so hasRecord
        // reports no take.
        if (mSeconds < MIN_DURATION) {
            new File(mFilePath).delete();
            mSeconds = 0;
            mRecordTime.setText("");
            showToast("录制时间太短");
            return;
        }
        mRecorded = true;
    }

    /** Plays the take in place of the camera picture. */
    public void playVideo() {
        // The field is static, so this flag is shared by every instance of the fragment.
        isPlaying = true;
        VideoPlayFragment fragment = GeneratedClassUtil.getInstance(VideoPlayFragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mFilePath", mFilePath);
        fragment.setArguments(bundle);
        fragment.setSelectListener(new VideoRecordingSelectListener(this));
        LFFragmentManager.addFragment(getFragmentManager(), fragment);
    }

    /** While recording asks before leaving; with a take offers a retake; else closes. */
    public void clickCloseOrReTakeBtn() {
        if (isRecording) {
            showDialog("正在录制，确定退出吗？", "确定", "取消", new VideoRecordingExitListener(this));
        } else if (hasRecord()) {
            showDialog("确定重新拍摄吗？", "确定", "取消", new VideoRecordingRetakeDialogListener(this));
        } else {
            removeSelf();
        }
    }

    /** Hands the take back; without one it asks for a recording first. */
    public void recordOver() {
        // A running take is ended first so that its length is known; if it was too short it is
        // deleted and the check below fails.
        if (isRecording) {
            stopRecording();
        }
        if (!hasRecord()) {
            showToast("请先录制视频");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mFilePath", mFilePath);
        // The duration is the tick count in whole seconds, not a length read from the file.
        bundle.putInt("duration", mSeconds);
        bundle.putInt("mHouseId", mHouseId);
        notifySelect(bundle);
    }

    @Override
    public boolean onBackPressed() {
        if (isRecording || hasRecord()) {
            showDialog("确定放弃录制的视频吗？", "确定", "取消", new VideoRecordingExitListener(this));
        } else {
            removeSelf();
        }
        // Returning true consumes the back press in every case; leaving happens through removeSelf
        // or the dialog.
        return true;
    }

    void showTime() {
        // For mSeconds 7 this shows 00:07 / 01:00.
        mRecordTime.setText(String.format(Locale.CHINA, "%02d:%02d / %02d:%02d",
                mSeconds / 60, mSeconds % 60, MAX_DURATION / 60, MAX_DURATION % 60));
    }

    void releaseRecorder() {
        if (mMediaRecorder != null) {
            // reset comes before release, and the field is nulled so a second call does nothing.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (mCamera != null) {
            try {
                // Locking gives the camera back to this fragment after the recorder had it; it
                // throws when the camera is not unlocked, which is ignored here.
                mCamera.lock();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    void releaseCamera() {
        if (mCamera != null) {
            // The preview is stopped before release, and the field is nulled so a second call does
            // nothing and startPreview opens a new camera.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here keeps a take of MIN_DURATION seconds or longer, instead of leaving the
        // recorder running while the fragment is not shown.
        if (isRecording) {
            stopRecording();
        }
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are removed first so none runs against views that are being torn down.
        mTimerHandler.removeCallbacks(mTick);
        releaseRecorder();
        releaseCamera();
        super.onDestroyView();
    }
}
