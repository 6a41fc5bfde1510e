/*
 * Drives a MediaRecorder through the press, move and release of the speak button. A press starts
 * recording to a fresh AMR file under files/voice; moves switch the hint by finger position; a
 * release discards the file or stops and measures it in whole seconds. The recorder, file, start
 * time and recording flag are shared across these steps, and releaseRecorder alone stops and frees
 * the recorder.
 */
package com.meltelix.agent.business.im.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltelix.agent.R;

import java.io.File;

/**
 * Hold-to-talk recording: shown while the speak button is held, it records to a file in the app's
 * files dir and hands the file and its length to the callback when the finger is lifted. Sliding
 * up cancels.
 */
public class EaseVoiceRecorderView extends TextView {
    /** Recordings shorter than this many seconds are dropped. */
    private static final int MIN_LENGTH = 1;

    protected Context context;
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;
    private boolean recording;

    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setVisibility(INVISIBLE);
    }

    /**
     * Handles the touches of the speak button.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback recorderCallback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to the button, so a negative value means the finger is above its
                // top edge.
                setText(event.getY() < 0 ? R.string.release_to_cancel : R.string.move_up_to_cancel);
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    // If startRecording failed, recording is false, the length is 0 and the
                    // too-short message shows.
                    int length = stopRecoding();
                    // Lengths are truncated whole seconds: a 0.9 second take gives 0 and is
                    // refused, while 1.9 seconds gives 1 and is sent.
                    if (length >= MIN_LENGTH) {
                        if (recorderCallback != null) {
                            recorderCallback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), length);
                        }
                    } else {
                        Toast.makeText(context, R.string.The_recording_time_is_too_short, Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            default:
                // Other actions, such as a cancelled gesture, discard the take and report the
                // event as unhandled.
                discardRecording();
                return false;
        }
    }

    private void startRecording() {
        try {
            File dir = new File(context.getFilesDir(), "voice");
            dir.mkdirs();
            voiceFile = new File(dir, "voice" + System.currentTimeMillis() + ".amr");
            // MediaRecorder needs this order of source, format, encoder, output file, prepare and
            // start; calls out of order throw.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;
            // Elapsed realtime keeps a wall-clock change during recording from altering the
            // measured length.
            startTime = SystemClock.elapsedRealtime();
            setText(R.string.move_up_to_cancel);
            setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            Toast.makeText(context, R.string.Send_voice_need_sdcard_support, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @return the length in seconds, or 0 when nothing was recorded
     */
    private int stopRecoding() {
        setVisibility(INVISIBLE);
        if (!recording) {
            return 0;
        }
        // Measured before the recorder is released; 2500 ms gives 2.
        int length = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        releaseRecorder();
        return length;
    }

    private void discardRecording() {
        setVisibility(INVISIBLE);
        releaseRecorder();
        if (voiceFile != null && voiceFile.exists()) {
            voiceFile.delete();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            try {
                if (recording) {
                    // stop can throw, for instance right after start with no data recorded; the
                    // catch lets release still run.
                    recorder.stop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
        // Reset even without a recorder, so a later stop reports 0.
        recording = false;
    }

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
