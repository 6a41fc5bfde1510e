/*
 * Playback callback for VideoPlayFragment. Closing the video stops the video view and calls
 * notifySelect(null). The page-type switch is accepted and does nothing.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.videoplayer.SuperVideoPlayer;
import com.meltelix.agent.business.multiplex.videoplayer.VideoPlayFragment;

public class VideoPlayCallbackListener implements SuperVideoPlayer.VideoPlayCallbackImpl {

    final VideoPlayFragment fragment;

    public VideoPlayCallbackListener(VideoPlayFragment videoPlayFragment) {
        fragment = videoPlayFragment;
    }

    @Override
    public void onCloseVideo() {
        //关闭按钮点击事件
        fragment.videoView.stopPlay();
        fragment.notifySelect(null);
    }

    @Override
    public void onSwitchPageType() {
    }
}
