/*
 * Computes a start delay for each view in a visibility transition, scaled from the transition's
 * duration. Distances are divided by the scene root's diagonal, so the delay depends on relative
 * position and not on screen size.
 */
package unnamed;

import android.graphics.Rect;
import android.support.transition.Transition;
import android.support.transition.TransitionValues;
import android.support.transition.VisibilityPropagation;
import android.view.View;
import android.view.ViewGroup;

/**
 * Delays each view's start by its distance to the transition's epicenter
 * (or to the center of the scene root when no epicenter is set).
 */
public class CircularPropagation extends VisibilityPropagation {
    /**
     * Divisor on the delay: a view a full diagonal away from the centre starts after duration / 3.
     */
    private float scale = 3f;


    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
                              TransitionValues startValues, TransitionValues endValues) {
        // With neither state captured there is no position to measure, so no delay is applied.
        if (startValues == null && endValues == null) {
            return 0L;
        }

        int directionMultiplier;
        TransitionValues values = startValues;

        // An appearing view (start not visible, end present) is measured at its end position and
        // gets a positive delay. Every other case uses the start position and a negative
        // multiplier.
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            values = endValues;
            directionMultiplier = 1;
        } else {
            directionMultiplier = -1;
        }

        int viewX = getViewX(values);
        int viewY = getViewY(values);

        Rect epicenter = transition.getEpicenter();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);

            // The fallback centre is the screen location plus half the size plus the translation.
            // getWidth() / 2 is integer division, so odd sizes round down.
            epicenterX = Math.round(loc[0] + sceneRoot.getWidth() / 2 + sceneRoot.getTranslationX());
            epicenterY = Math.round(loc[1] + sceneRoot.getHeight() / 2 + sceneRoot.getTranslationY());
        }

        // Distance to the epicenter relative to the scene root's diagonal
        float distance = distance(viewX, viewY, epicenterX, epicenterY) / distance(0, 0,
                sceneRoot.getWidth(), sceneRoot.getHeight());

        long duration = transition.getDuration();
        // A negative duration means none was set, and 300 ms is used instead. Example: a 400x300
        // root has a diagonal of 500; an appearing view 250 px from the centre gets ratio 0.5, so
        // 300 * 1 / 3 * 0.5 = 50 ms.
        long delay = (duration >= 0 ? duration : 300) * directionMultiplier;

        return Math.round((delay / scale) * distance);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;

        return (float) Math.sqrt(x * x + y * y);
    }
}
