/*
 * When the animation finishes, removes the video select fragment with removeSelf(). Start and
 * repeat events are ignored, so the removal waits for the end.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.multiplex.record.VideoSelectFragment;

public class VideoSelectAnimListener implements Animation.AnimationListener {
  final VideoSelectFragment fragment;

  public VideoSelectAnimListener(VideoSelectFragment target) {
    this.fragment = target;
  }

  @Override public void onAnimationStart(Animation animation) {
  }

  @Override public void onAnimationEnd(Animation animation) {
    this.fragment.removeSelf();
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
