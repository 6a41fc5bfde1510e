/*
 * Plays a short, quiet beep from a raw resource while the ringer is in normal mode, and manages
 * one MediaPlayer that is created only when first needed. setBeepResourceId and updateState decide
 * whether beeping is on and create the player, playBeepAndVibrate starts it, close releases it,
 * and onError releases it and builds a new one. The methods that read or change the player and
 * flags are synchronized on the instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.io.Closeable;
import java.io.IOException;

public final class BeepVibrator implements MediaPlayer.OnErrorListener, Closeable {

    private boolean beepEnabled;
    private int beepResourceId;
    private boolean vibrateEnabled;

    private final Context context;
    private MediaPlayer mediaPlayer;

    public BeepVibrator(Context context) {
        // An id of 0 fails the positive-id check in updateState, so beeping stays off until
        // setBeepResourceId gets a positive id.
        this(context, 0);
    }

    BeepVibrator(Context context, int beepResourceId) {
        this.context = context;
        this.mediaPlayer = null;
        setBeepResourceId(beepResourceId);
    }

    public void setBeepResourceId(int beepResourceId) {
        this.beepResourceId = beepResourceId;
        updateState();
    }

    public synchronized void updateState() {

        // Both conditions must hold: a silent or vibrate ringer mode, or an id of 0 or less, turns
        // the beep off.
        beepEnabled = isRingerNormal(context) && beepResourceId > 0;
        // The player is created only when none exists. If creation fails it stays null, and
        // playBeepAndVibrate then skips the beep.
        if (beepEnabled && mediaPlayer == null) {
            mediaPlayer = createMediaPlayer(context);
        }

        vibrateEnabled = false;
    }

    public synchronized void playBeepAndVibrate() {

        if (beepEnabled && mediaPlayer != null) {
            mediaPlayer.start();
        }

        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    private static boolean isRingerNormal(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;

    }

    private MediaPlayer createMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();

        try {

            // try-with-resources closes the descriptor once setDataSource has read the offset and
            // length it needs.
            try (AssetFileDescriptor file = context.getResources().openRawResourceFd(beepResourceId)) {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            }

            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            // Sets both channels to a tenth of full volume.
            mediaPlayer.setVolume(0.10f, 0.10f);

            // prepare() runs synchronously, so start() can be called at once later. A failure here
            // is caught below and the player is released.
            mediaPlayer.prepare();
            return mediaPlayer;

        } catch (IOException ex) {

            mediaPlayer.release();
            return null;
        }
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // For any error except server-died, the broken player is released and updateState builds a
        // new one when the beep is still enabled. Returning true marks the error as handled.
        if (what != MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            // release the player and create it again
            close();
            updateState();

        }

        return true;
    }

    @Override
    public synchronized void close() {

        // The null check makes repeated calls harmless, and clearing the field lets updateState
        // create a new player later.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
