/*
 * Tracks a RippleView's animation through the platform Animator listener. Start sets mIsAnimating,
 * and end sets the radius to 0 and alpha to 1.0 before clearing the flag.
 */
package unnamed;

import android.animation.Animator;

import com.meltelix.agent.widget.RippleView;

public class RippleAnimatorListener implements Animator.AnimatorListener {
  public RippleAnimatorListener(RippleView view){
    this.view=view;
  }
  final RippleView view;
  @Override
  public void onAnimationStart(Animator animator) {
    view.mIsAnimating = true;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    view.setRadius(0);
    // Alpha 1.0 makes the view fully opaque again after the ripple has faded it.
    view.setAlpha(1.0f);
    view.mIsAnimating = false;
  }

  @Override
  public void onAnimationCancel(Animator animator) {

  }

  @Override
  public void onAnimationRepeat(Animator animator) {

  }
}
