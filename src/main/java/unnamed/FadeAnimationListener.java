/*
 * Animation callback that removes the fragment when a fade toward alpha 0 ends; fades toward any
 * other alpha leave it in place, and start and repeat events do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.passenger.signature.SingleWheelViewFragment;

public class FadeAnimationListener implements Animation.AnimationListener {
    final float targetAlpha;
    final SingleWheelViewFragment fragment;

    public FadeAnimationListener(SingleWheelViewFragment fragment, float targetAlpha) {
        this.fragment = fragment;
        this.targetAlpha = targetAlpha;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This is an exact float comparison, so only a target of exactly 0 triggers removal; 0.01f
        // would not.
        if (targetAlpha == 0.00f) {
            fragment.removeSelf();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
