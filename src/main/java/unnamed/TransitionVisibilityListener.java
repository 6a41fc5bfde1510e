/*
 * Swaps views when a transition finishes: one view is hidden and each view in a list is made
 * visible. Only the end callback acts; start, pause, resume and cancel do nothing, so a cancelled
 * transition leaves visibility as it was.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.transition.FragmentTransitionSupport;
import android.support.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public class TransitionVisibilityListener implements Transition.TransitionListener {
    final FragmentTransitionSupport transitionSupport;
    final View hiddenView;
    /**
     * Every element is cast to View when the transition ends, so the list must hold only View
     * objects.
     */
    final ArrayList views;

    public TransitionVisibilityListener(FragmentTransitionSupport fragmentTransitionSupport, View view, ArrayList arrayList) {
        this.transitionSupport = fragmentTransitionSupport;
        this.hiddenView = view;
        this.views = arrayList;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        // Unregistering first makes the swap run once, even if the same transition ends again.
        transition.removeListener(this);
        // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
        this.hiddenView.setVisibility(View.GONE);
        int count = this.views.size();
        for (int i = 0; i < count; i++) {
            ((View) this.views.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionPause(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionResume(@NonNull Transition transition) {
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {
    }
}
