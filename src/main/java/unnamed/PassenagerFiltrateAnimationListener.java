/*
 * Runs a follow-up on the filter fragment when an animation ends. A position of -1 closes the
 * fragment through removeSelf, and any other position is passed to notifySelect.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.passenger.PassenagerFiltrateFragment;

public class PassenagerFiltrateAnimationListener implements Animation.AnimationListener {
    final PassenagerFiltrateFragment fragment;
    final int position;

    public PassenagerFiltrateAnimationListener(PassenagerFiltrateFragment fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // -1 marks closing with no selection; for example, a position of 3 leads to
        // notifySelect(3). Start and repeat events do nothing.
        if (position == -1) {
            fragment.removeSelf();
        } else {
            fragment.notifySelect(position);
        }

    }
}
