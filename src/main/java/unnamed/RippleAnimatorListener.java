package unnamed;

import com.meltelix.agent.widget.RippleView;

/**
 * Tracks the ripple state; the end callback clears the ripple and restores the view.
 */
public class RippleAnimatorListener implements Animator2.AnimatorListener {
  public RippleAnimatorListener(RippleView view){
    this.view=view;
  }
  final RippleView view;
  @Override
  public void onAnimationStart(Animator2 animator) {
    view.mIsAnimating = true;
  }

  @Override
  public void onAnimationEnd(Animator2 animator) {
    // Resets the radius and alpha so the next ripple starts fresh; cancel does not reset them.
    view.setRadius(0);
    ViewAlphaUtil.setAlpha(view, 1.0f);
    view.mIsAnimating = false;
  }

  @Override
  public void onAnimationCancel(Animator2 animator) {

  }

  @Override
  public void onAnimationRepeat(Animator2 animator) {

  }
}
