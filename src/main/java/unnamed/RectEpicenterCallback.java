/*
 * Supplies a fixed rectangle as a transition's epicenter.
 */
package unnamed;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.transition.FragmentTransitionSupport;
import android.support.transition.Transition;

public class RectEpicenterCallback extends Transition.EpicenterCallback {

    final FragmentTransitionSupport support;
    final Rect epicenterRect;

    public RectEpicenterCallback(FragmentTransitionSupport support, Rect epicenterRect) {
        this.support = support;
        this.epicenterRect = epicenterRect;
    }

    @Override
    public Rect onGetEpicenter(@NonNull Transition transition) {
        // Returns the rect only when it is set and not empty; for null or a zero-area rect it
        // returns null, so no epicenter is supplied.
        if (epicenterRect != null && !epicenterRect.isEmpty()) {
            return epicenterRect;
        }
        return null;
    }
}
