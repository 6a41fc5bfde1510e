/*
 * Clears a view's clip bounds when a ChangeClipBounds animation ends, so the view is no longer
 * clipped to the animated rectangle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.transition.ChangeClipBounds;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class ClipBoundsAnimatorListener extends AnimatorListenerAdapter {
    final ChangeClipBounds bounds;
    final View view;

    public ClipBoundsAnimatorListener(ChangeClipBounds changeClipBounds, View view) {
        this.bounds = changeClipBounds;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Passing null removes the clipping entirely instead of setting an empty rectangle.
        ViewCompat.setClipBounds(this.view, null);
    }
}
