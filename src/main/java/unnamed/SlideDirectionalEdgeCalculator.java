/*
 * Gives a horizontal slide the x position where the view has moved one full scene-root width
 * toward the edge set by layout direction.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

public final class SlideDirectionalEdgeCalculator extends SlideCalculator.Horizontal {

    public SlideDirectionalEdgeCalculator() {
        super();
    }

    @Override
    public float getGoneX(ViewGroup sceneRoot, View view) {
        // With a 1080-pixel root and translationX 0, left-to-right gives 1080 and right-to-left
        // gives -1080.
        return view.getTranslationX() + (ViewCompat.getLayoutDirection(sceneRoot) == ViewCompat.LAYOUT_DIRECTION_RTL
                ? -sceneRoot.getWidth()
                : sceneRoot.getWidth());
    }

}
