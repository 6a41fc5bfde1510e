/*
 * When an animator ends, ends the given transition and then detaches itself from that animator. A
 * later run of the same animator therefore does not end the transition again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.transition.Transition;

public class TransitionEndListener2 extends AnimatorListenerAdapter {
  final Transition transition;

  public TransitionEndListener2(Transition transition) {
    this.transition = transition;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    this.transition.end();
    animator.removeListener(this);
  }
}
