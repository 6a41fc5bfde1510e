/*
 * Describes where a view sits when it has slid out of the scene. Concrete subclasses give the
 * off-scene translation for one axis. Horizontal and Vertical fill in the other axis with the
 * view's current translation, so a slide moves the view along only one axis.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Where a sliding view is while it is gone: getGoneX gives its X translation and getGoneY its Y
 * translation. A horizontal edge keeps the view's Y, a vertical edge keeps its X.
 */
public abstract class SlideCalculator {

    public abstract float getGoneX(ViewGroup sceneRoot, View view);

    public abstract float getGoneY(ViewGroup sceneRoot, View view);

    /**
     * Subclasses still have to supply getGoneX.
     */
    public abstract static class Horizontal extends SlideCalculator {
        @Override
        public float getGoneY(ViewGroup sceneRoot, View view) {
            return view.getTranslationY();
        }
    }

    /**
     * Subclasses still have to supply getGoneY.
     */
    public abstract static class Vertical extends SlideCalculator {
        @Override
        public float getGoneX(ViewGroup sceneRoot, View view) {
            return view.getTranslationX();
        }
    }
}
