package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Where a sliding view is while it is gone: a(...) gives its X translation and b(...) its Y
 * translation. A horizontal edge keeps the view's Y, a vertical edge keeps its X.
 */
public abstract class SlideCalculator {

    /**
     * Both methods return translations in pixels, not absolute positions.
     */
    public abstract float a(ViewGroup sceneRoot, View view);

    public abstract float b(ViewGroup sceneRoot, View view);

    /**
     * Subclasses supply only a(), and b() keeps the current Y translation.
     */
    public abstract static class Horizontal extends SlideCalculator {
        @Override
        public float b(ViewGroup sceneRoot, View view) {
            return view.getTranslationY();
        }
    }

    /**
     * Subclasses supply only b(), and a() keeps the current X translation.
     */
    public abstract static class Vertical extends SlideCalculator {
        @Override
        public float a(ViewGroup sceneRoot, View view) {
            return view.getTranslationX();
        }
    }
}
