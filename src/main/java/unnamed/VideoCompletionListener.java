/*
 * When playback reaches the end, stops the player's update and hide timers, then tells the media
 * controller that playback finished, passing the video view's total duration.
 */
package unnamed;

import android.media.MediaPlayer;

import com.meltelix.agent.business.multiplex.videoplayer.SuperVideoPlayer;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    final SuperVideoPlayer player;

    public VideoCompletionListener(SuperVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.stopUpdateTimer();
        player.stopHideTimer();
        player.mMediaController.playFinish(player.mSuperVideoView.getDuration());
    }
}
