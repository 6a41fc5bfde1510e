/*
 * Runs the fragment's potential-customer UI refresh once the listened animation ends. Start and
 * repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.im.ui.ConfirmAppointFragment;

public class ConfirmAppointUpdateAnimationListener implements Animation.AnimationListener {
    final ConfirmAppointFragment fragment;

    public ConfirmAppointUpdateAnimationListener(ConfirmAppointFragment confirmAppointFragment) {
        this.fragment = confirmAppointFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment. updatePotentialUi();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
