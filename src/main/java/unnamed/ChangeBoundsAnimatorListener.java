/*
 * Animator listener that stores a ChangeBounds transition and a ViewBounds value; the constructor
 * points the working bounds at the same object it receives as the initial bounds.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.support.transition.ChangeBounds;

public class ChangeBoundsAnimatorListener extends AnimatorListenerAdapter {

    final ChangeBounds bounds;
    final ViewBounds initialBounds;
    private ViewBounds mViewBounds;

    public ChangeBoundsAnimatorListener(ChangeBounds changeBounds, ViewBounds viewBounds) {
        bounds = changeBounds;
        initialBounds = viewBounds;
        mViewBounds = initialBounds;
    }
}
