/*
 * Pairs up to three transition objects with view lists and acts on them through the given
 * FragmentTransitionSupport when the transition starts; the cancel, end, pause and resume
 * callbacks do nothing.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.transition.FragmentTransitionSupport;
import android.support.transition.Transition;

import java.util.ArrayList;

/**
 * Transition listener that, in onTransitionStart, restores three optional targets by replacing each one's
 * target views with null.
 */
public class SharedElementTransitionListener implements Transition.TransitionListener {

    final FragmentTransitionSupport support;
    /**
     * Each target may be null, and then its list is never passed on; targetViewsN belongs to
     * targetN.
     */
    final Object target1;
    final ArrayList targetViews1;
    final Object target2;
    final ArrayList targetViews2;
    final Object target3;
    final ArrayList targetViews3;

    public SharedElementTransitionListener(FragmentTransitionSupport support, Object target1, ArrayList targetViews1, Object target2, ArrayList targetViews2, Object target3, ArrayList targetViews3) {
        this.support = support;
        this.target1 = target1;
        this.targetViews1 = targetViews1;
        this.target2 = target2;
        this.targetViews2 = targetViews2;
        this.target3 = target3;
        this.targetViews3 = targetViews3;
    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {
    }

    /**
     * Targets are handled one by one in the order 1, 2, 3, each checked on its own, so any mix of
     * null and set targets works; a set target's view list is passed as given.
     */
    @Override
    public void onTransitionStart(@NonNull Transition transition) {
        if (target1 != null) {
            support.replaceTargets(target1, targetViews1, null);
        }
        if (target2 != null) {
            support.replaceTargets(target2, targetViews2, null);
        }
        if (target3 != null) {
            support.replaceTargets(target3, targetViews3, null);
        }
    }
}
