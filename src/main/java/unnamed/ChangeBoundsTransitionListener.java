/*
 * Turns layout suppression on the scene root on and off as a bounds transition moves through its
 * lifecycle. Only a pause suppresses layout; start, end, cancel and resume all release it, and the
 * end also detaches this listener from the transition.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.transition.ChangeBounds;
import android.support.transition.Transition;
import android.view.ViewGroup;

public class ChangeBoundsTransitionListener extends EmptyTransitionListener {
    final ChangeBounds changeBounds;
    /**
     * Becomes true on the first start callback and is never reset here.
     */
    boolean started = false;
    final ViewGroup sceneRoot;

    public ChangeBoundsTransitionListener(ChangeBounds changeBounds, ViewGroup sceneRoot) {
        this.changeBounds = changeBounds;
        this.sceneRoot = sceneRoot;
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {
        // Layout is released as the transition begins so the scene root can lay out its children
        // during the animation.
        OverlayHelper.setSuppressLayout(sceneRoot, false);
        started = true;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        // Layout is released here so the scene root is not left suppressed.
        OverlayHelper.setSuppressLayout(sceneRoot, false);
        // Removing itself after the end means a reused transition does not call back into this
        // scene root again.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {
        OverlayHelper.setSuppressLayout(sceneRoot, false);
    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {
        // Layout stays held while the transition is paused, until onTransitionResume or an end or
        // cancel releases it.
        OverlayHelper.setSuppressLayout(sceneRoot, true);
    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {
        OverlayHelper.setSuppressLayout(sceneRoot, false);
    }
}
