/*
 * Attached to a Fade as cleanup. When the transition ends it resets the target to full transition
 * alpha, clears the stored non-transition alpha, and then detaches itself.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.view.View;

/**
 * Restores the target view's alpha once the transition ends.
 */
public class FadeTransitionEndListener extends EmptyTransitionListener {
    final Fade fade;
    final View target;

    public FadeTransitionEndListener(Fade fade, View target) {
        this.fade = fade;
        this.target = target;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        ViewBoundsHelper.setTransitionAlpha(target, 1f);
        ViewBoundsHelper.clearNonTransitionAlpha(target);

        // Removing itself stops a reused transition from resetting this view again on later runs.
        transition.removeListener(this);
    }
}
