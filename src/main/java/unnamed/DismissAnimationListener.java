/*
 * Removes the date fragment when its animation ends, but only for a fade to alpha 0. Start and
 * repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.widget.ChooseDateFragment;

public class DismissAnimationListener implements Animation.AnimationListener{
  public DismissAnimationListener(ChooseDateFragment fragment, float alpha){
    this.fragment=fragment;
    this.alpha=alpha;
  }
  final ChooseDateFragment fragment;
  final float alpha;
  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // A listener built with alpha 1 leaves the fragment in place after the animation ends.
    if(alpha==0){
      fragment.removeSelf();
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
