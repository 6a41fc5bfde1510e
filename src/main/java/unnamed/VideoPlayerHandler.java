/*
 * Message handler for SuperVideoPlayer. Message 11, sent by VideoProgressTimerTask, refreshes the
 * play time and progress. Message 10 toggles the controller. Other codes reach only the base
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.meltelix.agent.business.multiplex.videoplayer.SuperVideoPlayer;

public class VideoPlayerHandler extends Handler {

    final SuperVideoPlayer player;

    public VideoPlayerHandler(SuperVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 11) {
            //监控播放时间
            player.updatePlayTime();
            player.updatePlayProgress();
        } else if (msg.what == 10) {
            //显示或隐藏操作栏
            player.showOrHideController();
        }
    }
}
