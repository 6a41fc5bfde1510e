package unnamed;

import android.support.transition.Slide;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slide edge that always starts or ends a view one scene-root width to the right.
 */
public final class SlideRightEdgeCalculator extends Slide.b {

    public SlideRightEdgeCalculator() {
        super(null);
    }

    @Override
    public float a(ViewGroup sceneRoot, View view) {
        // A view at translationX 10 in a 1080-wide root gives 1090.
        return view.getTranslationX() + sceneRoot.getWidth();
    }

}
