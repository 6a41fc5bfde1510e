/*
 * Computes per-view start delays for a support-library transition, so that views appear or
 * disappear in a wave moving in one gravity direction across the scene root. getStartDelay picks
 * the view's start or end values and gets, through computeSlideOffset, its distance from the edge
 * opposite the gravity plus its perpendicular distance from the epicenter. It divides that by the
 * root width or height from getSlideSize and scales the transition duration by the resulting
 * fraction. Both helpers read the gravity field set through setGravity.
 */
package unnamed;

import android.graphics.Rect;
import android.support.transition.Transition;
import android.support.transition.TransitionValues;
import android.support.transition.VisibilityPropagation;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class GravitySlideTransition
        extends VisibilityPropagation {

    /**
     * Divides the duration, so a fraction of 1 gives a third of it; fractions above 1 occur
     * because the perpendicular distance is added to the offset.
     */
    private float distanceFactor = 3;
    private int gravity = Gravity.BOTTOM;

    public GravitySlideTransition() {


    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
                              TransitionValues startValues, TransitionValues endValues) {

        if (startValues == null && endValues == null) {
            return 0;
        }
        int direct = -1;
        TransitionValues values = startValues;
        // Appearing views, whose start state is not visible (View.VISIBLE is 0), use end values
        // and a positive delay; otherwise start values give a negative one.
        if (endValues != null && getViewVisibility(startValues) != 0) {
            values = endValues;
            direct = 1;
        }


        Rect epicenter = transition.getEpicenter();
        int startX = getViewX(values);
        int startY = getViewY(values);

        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();

        int epicenterX, epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }


        float fraction = (float) computeSlideOffset(sceneRoot, startX, startY,
                epicenterX, epicenterY, left, top, right, bottom)
                / getSlideSize(sceneRoot);

        long duration = transition.getDuration();

        long delay;
        // Transition reports a negative duration when none is set, so 300 ms is assumed.
        if (duration < 0) {
            duration = 300;
        }
        // Example: duration 300, gravity BOTTOM, root top 0 and height 900, view at y 450 on the
        // epicenter's x: offset 450, fraction 0.5, delay round(300 / 3 * 0.5) = 50, or -50 when
        // disappearing.
        delay = Math.round((duration * direct) / distanceFactor * fraction );


        return delay;
    }

    private int computeSlideOffset(View view, int startX, int startY,
                                   int centerX, int centerY, int left, int top, int right, int bottom) {

        // START and END are resolved to LEFT or RIGHT by layout direction in a local copy, which
        // leaves the field unchanged.
        int gravity = this.gravity;
        if (gravity == Gravity.START) {
            // Get the gravity based on the layout direction.
            final int layoutDirection = ViewCompat.getLayoutDirection(view);
            final boolean isRtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL;
            gravity = isRtl ? Gravity.RIGHT : Gravity.LEFT;
        } else if (gravity == Gravity.END) {
            // Get the gravity based on the layout direction.
            final int layoutDirection = ViewCompat.getLayoutDirection(view);
            final boolean isRtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL;
            gravity = isRtl ? Gravity.LEFT : Gravity.RIGHT;
        }
        switch (gravity) {
            case Gravity.BOTTOM:
                return startY - top + Math.abs(centerX - startX);
            case Gravity.TOP:
                return bottom - startY + Math.abs(centerX - startX);
            case Gravity.LEFT:
                return right - startX + Math.abs(centerY - startY);
            case Gravity.RIGHT:
                return startX - left + Math.abs(centerY - startY);
            // Any other gravity, such as CENTER, gives offset 0 and so no delay.
            default:
                return 0;
        }
    }


    private int getSlideSize(ViewGroup sceneRoot) {
        switch (gravity) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.START:
            case Gravity.END:
                return sceneRoot.getWidth();
            default:
                return sceneRoot.getHeight();
        }
    }


}
