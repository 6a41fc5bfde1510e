/*
 * Tracks the animators a transition has running. When an animator starts, it is added to the
 * transition's mCurrentAnimators. When it ends, it is taken out of that list and out of the
 * runningAnimators map shared with the caller.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.transition.Transition;
import android.support.v4.util.ArrayMap;

public class RunningAnimatorListener extends AnimatorListenerAdapter {
  final Transition transition;
  final ArrayMap runningAnimators;

  public RunningAnimatorListener(Transition transition, ArrayMap runningAnimators) {
    this.transition = transition;
    this.runningAnimators = runningAnimators;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    this.transition.mCurrentAnimators.add(animator);
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // ArrayMap.remove works by key, so this drops the entry keyed by the finished animator; if
    // there is no such entry, the map is left unchanged.
    this.runningAnimators.remove(animator);
    this.transition.mCurrentAnimators.remove(animator);
  }
}
