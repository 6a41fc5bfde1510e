/*
 * Runs once the media is prepared. It passes the real video width and height to the player's video
 * view, shows the close button and hides the progress bar view.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.meltelix.agent.business.multiplex.videoplayer.SuperVideoPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final SuperVideoPlayer player;

    public VideoPreparedListener(SuperVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.mSuperVideoView.setVideoWidth(mp.getVideoWidth());
        player.mSuperVideoView.setVideoHeight(mp.getVideoHeight());
        player.mCloseBtnView.setVisibility(View.VISIBLE);
        player.mProgressBarView.setVisibility(View.GONE);
    }
}
