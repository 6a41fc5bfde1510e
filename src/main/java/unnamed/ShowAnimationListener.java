package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.passenger.PassenagerFiltrateFragment;

/**
 * Slide-in of the customer level drop-down; the list is already visible when it starts, so no
 * step follows it.
 */
public class ShowAnimationListener implements Animation.AnimationListener {
    /**
     * The fragment is stored, but no callback uses it, and all three callbacks are empty.
     */
    final PassenagerFiltrateFragment fragment;

    public ShowAnimationListener(PassenagerFiltrateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
