/*
 * Records a chat video from the camera and microphone into an MP4 file under FilePath.VIDEO_PATH.
 * A start tap opens the chosen camera, configures MediaRecorder, starts it, hides the switch and
 * start buttons and runs the chronometer. A stop tap stops and releases both and restores the
 * buttons. It then either deletes a failed file or starts a media scan and passes the path on
 * through notifySelect. releaseRecorder is the one place that frees mediaRecorder and camera, and
 * the failure path, stop and onDestroy all use it.
 */
package com.meltelix.agent.business.im.ui;

import android.app.ProgressDialog;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import com.hyphenate.util.EMLog;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.FilePath;

import java.io.File;

import unnamed.RecorderScanListener;

/**
 * Records a short video for the chat: start, stop, then the file is added to the media store and
 * its path handed back through notifySelect.
 */
public class RecorderVideoFragment extends LFFragment<String> {
    private static final String TAG = "RecorderVideoActivity";

    public Button btn_switch;
    public VideoView mVideoView;
    public ImageView btnStart;
    public ImageView btnStop;
    public Chronometer chronometer;

    public MediaScannerConnection msc;
    public String localPath;
    public ProgressDialog progressDialog;
    private MediaRecorder mediaRecorder;
    private Camera camera;
    /** 0: back camera, 1: front camera. */
    private int cameraId = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_recorder_video;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnStop.setVisibility(View.INVISIBLE);
        btnStart.setOnClickListener(v -> startRecording());
        btnStop.setOnClickListener(v -> stopRecording());
        // cameraId is read only by startRecording and flips between 0 and 1 here. The switch
        // button is hidden while recording, so the camera cannot change mid-recording.
        btn_switch.setOnClickListener(v -> cameraId = 1 - cameraId);
    }

    /**
     * The file name is the current time in milliseconds, so each start writes its own file.
     */
    private void startRecording() {
        File dir = new File(FilePath.VIDEO_PATH);
        dir.mkdirs();
        localPath = new File(dir, System.currentTimeMillis() + ".mp4").getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs its setters in this order: camera and sources, then output format,
        // then encoders and output file, then preview, prepare and start. The camera must be
        // unlocked before setCamera so the recorder can take it over. Any failure here releases
        // whatever was opened and leaves the buttons as they were.
        try {
            camera = Camera.open(cameraId);
            camera.unlock();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setOutputFile(localPath);
            mediaRecorder.setPreviewDisplay(mVideoView.getHolder().getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            EMLog.e(TAG, "cannot start recording: " + e);
            releaseRecorder();
            Toast.makeText(getActivity(), "无法录制视频", Toast.LENGTH_SHORT).show();
            return;
        }
        btn_switch.setVisibility(View.INVISIBLE);
        btnStart.setVisibility(View.INVISIBLE);
        btnStop.setVisibility(View.VISIBLE);
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    private void stopRecording() {
        chronometer.stop();
        boolean recorded = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for
            // example when stop follows start almost at once. In that case the file is deleted
            // instead of being passed on.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            EMLog.e(TAG, "stop failed: " + e);
            recorded = false;
        }
        releaseRecorder();
        btnStart.setVisibility(View.VISIBLE);
        btnStop.setVisibility(View.INVISIBLE);
        btn_switch.setVisibility(View.VISIBLE);
        if (!recorded) {
            new File(localPath).delete();
            Toast.makeText(getActivity(), "录制失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // connect starts the media scan, and notifySelect is called right after it without waiting
        // for the scan to finish.
        progressDialog = ProgressDialog.show(getActivity(), null, "请稍候…");
        msc = new MediaScannerConnection(getActivity(), new RecorderScanListener(this));
        msc.connect();
        notifySelect(localPath);
    }

    /**
     * Each resource is released at most once and its field cleared, so a second call, as onDestroy
     * makes after a stop, does nothing.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Leaving mid-recording still releases the recorder and the camera here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseRecorder();
    }
}
