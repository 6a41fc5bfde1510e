/*
 * Chains the swap of the potential-customer panel. When the panel's out-animation ends, the panel
 * is hidden; 100 ms later, the given view is shown and runs the appointment in-animation. A nested
 * listener handles the end of that in-animation and refreshes the potential-customer UI. The
 * refresh therefore happens only after both animations.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.ui.ConfirmAppointFragment;

public class ConfirmAppointPotentialAnimationListener implements Animation.AnimationListener {
    final ConfirmAppointFragment fragment;
    final View view;

    public ConfirmAppointPotentialAnimationListener(ConfirmAppointFragment confirmAppointFragment, View appointRemoveView) {
        this.fragment=confirmAppointFragment;
        this.view=appointRemoveView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment. mPotentialCustomerLayout.setVisibility(View.GONE);
        // The delayed block runs on the view's UI thread. fragment.getActivity() must still be
        // non-null by then so the animation can load.
        view.postDelayed(()->{
            view.setVisibility(View.VISIBLE);
            Animation inAnimation = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.anim_fragment_appoint_in);
            inAnimation.setAnimationListener(new ConfirmAppointInnerAnimationListener(this));
            view.startAnimation(inAnimation);
        }, 100);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
