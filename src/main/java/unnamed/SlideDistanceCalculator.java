/*
 * Computes the x position a view slides out to, one scene-root width toward the layout's start
 * side.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

public final class SlideDistanceCalculator extends SlideCalculator.Horizontal {
    public SlideDistanceCalculator() {
        super();
    }

    @Override
    public float getGoneX(ViewGroup sceneRoot, View view) {
        // Layout direction 1 is right-to-left. For example, a width of 1080 and a translation of 0
        // give 1080 in that direction, while left-to-right gives -1080.
        boolean isRtl = ViewCompat.getLayoutDirection(sceneRoot) == 1;
        return isRtl ? view.getTranslationX() + sceneRoot.getWidth() : view.getTranslationX() - sceneRoot.getWidth();
    }
}
