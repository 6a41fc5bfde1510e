package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Slide edge that places a view off the bottom: its start offset is its current translation plus
 * the container height.
 */
public final class BottomSlideCalculator extends SlideCalculator.Vertical {
    public BottomSlideCalculator() {
        super();
    }

    @Override
    public float getGoneY(ViewGroup viewGroup, View view) {
        // For a 800 px container and translation 0, the view starts at 800.
        return view.getTranslationY() + viewGroup.getHeight();
    }
}
