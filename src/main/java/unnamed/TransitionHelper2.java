package unnamed;

import android.support.transition.Transition;
import android.view.ViewGroup;

/**
 * Transition helper contract: subclasses capture view state, list the captured property names, and
 * choose a duration for each start/end pair.
 */
public abstract class TransitionHelper2 {

    /**
     * Records the values this helper needs for the given view state.
     */
    public abstract void captureValues(TransitionValues transitionValues);

    /**
     * Returns the names of the properties this helper captures.
     */
    public abstract String[] getTransitionProperties();

    /**
     * Returns a time value for the given transition between the start and end states.
     */
    public abstract long getAnimationDuration(final ViewGroup sceneRoot,
            Transition transition, TransitionValues startValues, TransitionValues endValues);

}
