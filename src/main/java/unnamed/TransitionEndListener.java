/*
 * Cleans up after a bounds-change animation. When it ends, the bitmap ghost drawn in the parent's
 * overlay is removed, and the view's transition alpha is set to the value captured at
 * construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.BitmapDrawable;
import android.support.transition.ChangeBounds;
import android.view.View;
import android.view.ViewGroup;

public class TransitionEndListener extends AnimatorListenerAdapter {

    final float alpha;
    final View view;
    final BitmapDrawable ghostDrawable;
    final ViewGroup parent;
    final ChangeBounds bounds;

    public TransitionEndListener(ChangeBounds bounds, ViewGroup parent, BitmapDrawable ghostDrawable, View view, float alpha) {
        this.bounds = bounds;
        this.parent = parent;
        this.ghostDrawable = ghostDrawable;
        this.view = view;
        this.alpha = alpha;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android's Animator calls onAnimationEnd after cancellation too, so this cleanup also
        // runs when the animation is cancelled.
        ViewBoundsHelper.getOverlay(parent).remove(ghostDrawable);
        ViewBoundsHelper.setTransitionAlpha(view, alpha);
    }
}
