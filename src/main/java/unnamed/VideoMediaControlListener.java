/*
 * Maps media-controller actions onto the player. Play toggles between pausePlay and startPlayVideo
 * depending on whether the video view is playing. A page switch is forwarded to the playback
 * callback, and seek-bar events are handled in onProgressTurn.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.videoplayer.MediaController;
import com.meltelix.agent.business.multiplex.videoplayer.SuperVideoPlayer;

public class VideoMediaControlListener implements MediaController.MediaControlImpl {

    final SuperVideoPlayer player;

    public VideoMediaControlListener(SuperVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPlayTurn() {
        if (player.mSuperVideoView.isPlaying()) {
            //播放/暂停
            player.pausePlay();
        } else {
            player.startPlayVideo();
        }
    }

    @Override
    public void onPageTurn() {
        player.mVideoPlayCallback.onSwitchPageType();

    }

    @Override
    public void onProgressTurn(MediaController.ProgressState state, int progress) {
        if (state.equals(MediaController.ProgressState.START)) {
            // Starting a drag drops any pending message 10, which VideoPlayerHandler handles with
            // showOrHideController, so that toggle cannot fire during the drag. STOP re-arms it
            // through resetHideTimer.
            player.mHandler.removeMessages(10);

        } else if (state.equals(MediaController.ProgressState.STOP)) {
            player.resetHideTimer();

        } else {
            //进度
            int time = progress * player.mSuperVideoView.getDuration() / 100;
            // progress is a percentage of the duration, so 25 with a duration of 200000 seeks to
            // 50000. updatePlayTime then refreshes the time display right away.
            player.mSuperVideoView.seekTo(time);
            player.updatePlayTime();
        }
    }
}
