/*
 * Places the gone position one scene-root height below the view's current offset: a translation of
 * 20 in a root 1000 high gives 1020.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideBottomEdgeCalculator extends SlideCalculator.Vertical {
  public SlideBottomEdgeCalculator() {
    super();
  }

  @Override
  public float getGoneY(ViewGroup sceneRoot, View view) {
    return view.getTranslationY() + sceneRoot.getHeight();
  }
}
