/*
 * One-shot transition listener. When the transition it is registered on starts, it runs the
 * animators of the other held transition. It then removes itself, so this happens only on the
 * first start.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.transition.Transition;
import android.support.transition.TransitionSet;

public  class TransitionStartListener extends EmptyTransitionListener {
    final Transition transition;
    final TransitionSet transitionSet;

    public TransitionStartListener(TransitionSet transitionSet, Transition transition) {
        this.transitionSet = transitionSet;
        this.transition = transition;
    }

    @Override
    public void onTransitionStart(@NonNull Transition finishedTransition) {
        transition.runAnimators();
        finishedTransition.removeListener(this);
    }
}
