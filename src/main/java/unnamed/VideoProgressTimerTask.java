/*
 * Timer task that sends message 11 to the player's handler. VideoPlayerHandler then updates time
 * and progress on the handler's thread instead of the timer thread.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.videoplayer.SuperVideoPlayer;

import java.util.TimerTask;

public class VideoProgressTimerTask extends TimerTask {

    final SuperVideoPlayer player;

    public VideoProgressTimerTask(SuperVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        //发送消息
        player.mHandler.sendEmptyMessage(11);
    }
}
