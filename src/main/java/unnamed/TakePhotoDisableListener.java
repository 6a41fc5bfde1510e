/*
 * Animation listener for the photo fragment that calls setUnable() once the animation has
 * finished. Start and repeat events are ignored, so the change waits for the end.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment;

public class TakePhotoDisableListener implements Animation.AnimationListener {
  final TakePhotoFragment fragment;

  public TakePhotoDisableListener(TakePhotoFragment target) {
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
