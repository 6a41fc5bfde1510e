/*
 * Applies a view's final clip rectangle and bounds when a bounds animation finishes, unless that
 * animation was cancelled first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.support.transition.ChangeBounds;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class ChangeBoundsAnimatorListener2 extends AnimatorListenerAdapter {
    final ChangeBounds changeBounds;
    final View view;
    final Rect clipRect;
    final int left;
    final int top;
    final int right;
    final int bottom;
    /**
     * Set by onAnimationCancel, which the animator calls before onAnimationEnd, so a cancelled run
     * leaves the view where the cancel stopped it.
     */
    private boolean cancelled;

    public ChangeBoundsAnimatorListener2(ChangeBounds changeBounds, View view, Rect clipRect, int left, int top, int right, int bottom) {
        this.changeBounds = changeBounds;
        this.view = view;
        this.clipRect = clipRect;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clip bounds are set before the four bounds, and both are skipped after a cancel.
        if (!cancelled) {
            ViewCompat.setClipBounds(view, clipRect);
            ViewBoundsHelper.setBounds(view, left, top, right, bottom);
        }
    }
}
