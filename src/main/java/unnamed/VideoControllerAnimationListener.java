/*
 * Animation listener for the player's media controller. After the base listener's end handling
 * runs, it sets the controller to GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.meltelix.agent.business.multiplex.videoplayer.SuperVideoPlayer;

public class VideoControllerAnimationListener extends SuperVideoPlayer.SimpleAnimationListener {

    final SuperVideoPlayer player;

    public VideoControllerAnimationListener(SuperVideoPlayer player) {
        // The qualified player.super(...) call supplies the enclosing SuperVideoPlayer instance
        // that the inner base class needs.
        player.super(null);
        this.player = player;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        player.mMediaController.setVisibility(View.GONE);
    }
}
