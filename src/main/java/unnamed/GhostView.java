/*
 * Draws a hidden host view inside the nearest FrameLayout ancestor, so it can be shown in a
 * different place while the real view is invisible. GhostViewCreator finds or creates the ghost
 * and counts how many callers hold it in refCount. A view tag links the host to its ghost.
 * Attaching measures the offset and hides the host; detaching restores the host and clears the
 * tag. The ghost is removed only when every addGhost has been matched by removeGhost.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Draws its host view inside an enclosing FrameLayout while the host view itself is hidden.
 */
@SuppressLint("ViewConstructor")
@RequiresApi(14)
class GhostView extends View implements GhostView2 {

    final View hostView;

    /**
     * Extra transform applied before the offset in onDraw. Android's Matrix.set treats null as
     * identity.
     */
    Matrix transform;

    /**
     * Host position minus ghost position on screen, measured with the host's translation taken
     * out.
     */
    private int offsetX;
    private int offsetY;

    private final Matrix matrix = new Matrix();

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new OverlayPreDrawListener(this);

    ViewGroup container;
    View startView;
    /**
     * Number of addGhost calls not yet matched by removeGhost.
     */
    int refCount;

    GhostView(View hostView) {
        super(hostView.getContext());
        this.hostView = hostView;
        // A hardware layer keeps the host's drawing cached on this view.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching tags the host first, so addGhost on the same view finds this ghost instead of
        // creating a second one.
        attachGhostView(hostView, this);

        final int[] location = new int[2];
        final int[] hostViewLocation = new int[2];

        getLocationOnScreen(location);
        hostView.getLocationOnScreen(hostViewLocation);
        // Removing the translation measures the host's laid-out position. For example, a host at
        // (200,300) with translationX 20 counts as (180,300); with the ghost at (0,100), the
        // offset becomes (180,200).
        hostViewLocation[0] -= hostView.getTranslationX();
        hostViewLocation[1] -= hostView.getTranslationY();

        offsetX = hostViewLocation[0] - location[0];
        offsetY = hostViewLocation[1] - location[1];

        hostView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        // The host is hidden only after the listener is registered; detaching undoes both steps
        // and then clears the tag.
        hostView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        hostView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        hostView.setVisibility(View.VISIBLE);
        attachGhostView(hostView, null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        matrix.set(transform);
        // postTranslate applies the offset after the transform, so the offset is in screen space
        // and is not scaled or rotated by the transform.
        matrix.postTranslate(offsetX, offsetY);
        canvas.setMatrix(matrix);
        hostView.draw(canvas);

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Host and ghost visibility are always opposite: showing the ghost hides the host, and
        // hiding or removing the ghost shows it.
        hostView.setVisibility(visibility == VISIBLE ? INVISIBLE : VISIBLE);
    }

    /**
     * Only stores the container and start view; nothing here reads them back.
     */
    @Override
    public void reserveGhostSlot(ViewGroup container, View startView) {
        this.container = container;
        this.startView = startView;
    }

    /**
     * A null ghostView clears the link, which is how detaching ends it.
     */
    private static void attachGhostView(@NonNull View view, GhostView ghostView) {
        view.setTag(ResourceIds.Id.ghost_view, ghostView);
    }

    static GhostView getGhostView(@NonNull View view) {
        return (GhostView) view.getTag(ResourceIds.Id.ghost_view);
    }

    static class GhostViewCreator implements GhostView2.GhostViewFactory {

        /**
         * Reuses the view's existing ghost, or adds a new one to the nearest FrameLayout at or
         * above viewGroup. It returns null when there is none. The matrix argument is not used.
         * Each successful call raises refCount by one.
         */
        @Override
        public GhostView2 addGhost(View view, ViewGroup viewGroup, Matrix matrix) {
            GhostView ghostView = getGhostView(view);
            if (ghostView == null) {
                FrameLayout frameLayout = findFrameLayout(viewGroup);
                if (frameLayout == null) {
                    return null;
                }

                ghostView = new GhostView(view);
                frameLayout.addView(ghostView);
            }

            ghostView.refCount++;

            return ghostView;
        }

        @Override
        public void removeGhost(View view) {
            final GhostView ghostView = getGhostView(view);
            if (ghostView != null) {
                ghostView.refCount--;
                // Using <= 0 instead of == 0 also removes the ghost when refCount has gone below
                // zero after extra removeGhost calls.
                if (ghostView.refCount <= 0) {
                    ViewParent parent = ghostView.getParent();
                    if (parent instanceof ViewGroup) {
                        final ViewGroup container = (ViewGroup) parent;
                        // The transition is ended before removeView, so the container detaches the
                        // ghost at once instead of keeping it drawn for a running transition.
                        container.endViewTransition(ghostView);
                        container.removeView(ghostView);
                    }
                }
            }

        }

        /**
         * The start group itself is checked first. The walk goes up through parents and returns
         * null once a parent is not a ViewGroup, such as at the view root.
         */
        private static FrameLayout findFrameLayout(ViewGroup start) {
            ViewGroup view = start;
            while (!(view instanceof FrameLayout)) {
                ViewParent parent = view.getParent();
                if (!(parent instanceof ViewGroup)) {
                    return null;
                }
                view = (ViewGroup) parent;
            }
            return (FrameLayout) view;
        }
    }
}
