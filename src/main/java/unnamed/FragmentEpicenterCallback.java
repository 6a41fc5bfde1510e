/*
 * Supplies a fixed epicenter to a support-library Transition: whichever transition asks,
 * onGetEpicenter returns the Rect given at construction.
 */
package unnamed;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.transition.FragmentTransitionSupport;
import android.support.transition.Transition;

public class FragmentEpicenterCallback extends Transition.EpicenterCallback {
    final FragmentTransitionSupport transitionSupport;
    final Rect epicenter;

    public FragmentEpicenterCallback(FragmentTransitionSupport fragmentTransitionSupport, Rect rect) {
        this.transitionSupport = fragmentTransitionSupport;
        this.epicenter = rect;
    }

    @Override
    public Rect onGetEpicenter(@NonNull Transition transition) {
        // The same Rect object is returned each time, so a caller that later changes it changes
        // later epicenter answers.
        return this.epicenter;
    }
}
