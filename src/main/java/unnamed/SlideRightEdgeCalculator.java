/*
 * Computes the end x for a horizontal slide as the view's current translationX plus the scene
 * root's width, so the view always moves to the right.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideRightEdgeCalculator extends SlideCalculator.Horizontal {

    public SlideRightEdgeCalculator() {
        super();
    }

    @Override
    public float getGoneX(ViewGroup sceneRoot, View view) {
        return view.getTranslationX() + sceneRoot.getWidth();
    }

}
