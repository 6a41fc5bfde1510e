/*
 * Slide calculator whose gone position lies one scene-root width to the left of the view's current
 * translation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class LeftSlideCalculator extends SlideCalculator.Horizontal {

    public LeftSlideCalculator() {
        super();
    }

    @Override
    public float getGoneX(ViewGroup sceneRoot, View view) {
        return view.getTranslationX() - sceneRoot.getWidth();
    }
}
