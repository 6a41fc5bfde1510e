/*
 * Animation listener for the photo fragment that calls setEnable() once the animation has
 * finished. Start and repeat events are ignored, so the change waits for the end.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment;

public class TakePhotoEnableListener implements Animation.AnimationListener {
  final TakePhotoFragment fragment;

  public TakePhotoEnableListener(TakePhotoFragment target) {
    this.fragment = target;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    this.fragment.setEnable();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
