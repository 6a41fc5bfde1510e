/*
 * Before each frame of the observed view tree, copies the host view's matrix into the GhostView
 * and schedules a redraw on the next animation frame. The first time both container and startView
 * are set, it ends that view's transition in the container, redraws the container and clears both
 * fields, so that step runs once.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.ViewTreeObserver;

class OverlayPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final GhostView owner;

    OverlayPreDrawListener(GhostView ghostView) {
        owner = ghostView;
    }

    @Override
    public boolean onPreDraw() {
        owner.transform = owner.hostView.getMatrix();
        ViewCompat.postInvalidateOnAnimation(owner);
        if (owner.container != null && owner.startView != null) {
            owner.container.endViewTransition(owner.startView);
            ViewCompat.postInvalidateOnAnimation(owner.container);
            owner.container = null;
            owner.startView = null;
        }
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
