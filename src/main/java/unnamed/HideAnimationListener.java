package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.passenger.PassengerTypeFilterFragment;

/**
 * Runs when the customer type drop-down has slid away: position -1 only closes it, any other row
 * is sent back as {position, typekey[position]}.
 */
public class HideAnimationListener implements Animation.AnimationListener {
    final PassengerTypeFilterFragment fragment;
    final int position;

    public HideAnimationListener(PassengerTypeFilterFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // -1 marks a close without a choice.
        if (position == -1) {
            fragment.removeSelf();
        } else {
            // A fresh array is made each time. For example, position 2 sends {2, typekey[2]}.
            fragment.callbackArray = new int[2];
            fragment.callbackArray[0] = position;
            // position must be a valid index of typekey, or this throws.
            fragment.callbackArray[1] = fragment.typekey[position];
            fragment.notifySelect(fragment.callbackArray);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
