/*
 * When the listened animation ends, removes the appointment confirmation fragment through
 * removeSelf(). Start and repeat events are ignored, so removal waits for the animation to finish.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.im.ui.ConfirmAppointFragment;

public class ConfirmAppointRemoveAnimationListener implements Animation.AnimationListener {
    final ConfirmAppointFragment fragment;

    public ConfirmAppointRemoveAnimationListener(ConfirmAppointFragment confirmAppointFragment) {
        this.fragment = confirmAppointFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment. removeSelf();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
