/*
 * Animation listener for the crop-photo fragment that calls setUnable() once the animation has
 * finished. Start and repeat events are ignored, so the state change waits until the end of the
 * last run.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.multiplex.picture.TakeCropPhotoFragment;

public class TakeCropDisableListener implements Animation.AnimationListener {
  final TakeCropPhotoFragment fragment;

  public TakeCropDisableListener(TakeCropPhotoFragment target) {
    this.fragment = target;
  }

  @Override public void onAnimationStart(Animation animation) {
  }

  @Override public void onAnimationEnd(Animation animation) {
    this.fragment.setUnable();
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
