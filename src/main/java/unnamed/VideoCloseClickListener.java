/*
 * Forwards taps on the video_close view to the player's playback callback. Clicks on any other
 * view id are ignored.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.multiplex.videoplayer.SuperVideoPlayer;

public class VideoCloseClickListener implements View.OnClickListener {

    final SuperVideoPlayer player;

    public VideoCloseClickListener(SuperVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        //关闭视频
        if (v.getId() == R.id.video_close) {
            player.mVideoPlayCallback.onCloseVideo();
        }
    }
}
