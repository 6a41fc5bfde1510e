/*
 * Second-stage animation listener. When the in-animation started by the potential-customer
 * listener ends, it refreshes the potential-customer UI through that listener's fragment.
 */
package unnamed;

import android.view.animation.Animation;

 class ConfirmAppointInnerAnimationListener implements Animation.AnimationListener{
    final ConfirmAppointPotentialAnimationListener listener;

    ConfirmAppointInnerAnimationListener(ConfirmAppointPotentialAnimationListener confirmAppointPotentialListener) {
        this.listener=confirmAppointPotentialListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        listener.fragment.updatePotentialUi();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
