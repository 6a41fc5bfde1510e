/*
 * Runs when the type filter's animation ends. A position of -1 closes the filter fragment. Any
 * other position is packed with its type key into a two-element array, which is handed to
 * notifySelect.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.passenger.SunPassengerTypeFilterFragment;

public class TypeFilterAnimationListener implements Animation.AnimationListener {

    final SunPassengerTypeFilterFragment fragment;
    final int position;

    public TypeFilterAnimationListener(SunPassengerTypeFilterFragment sunPassengerTypeFilterFragment,
                                       int size) {
        fragment = sunPassengerTypeFilterFragment;
        position = size;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if(position == -1){
            fragment.removeSelf();
            return;
        }
        // For example, position 2 with typekey {0, 5, 9} gives callbackArray {2, 9}; any position
        // other than -1 must be a valid index into typekey.
        fragment.callbackArray = new int[2];
        fragment.callbackArray[0] = position;
        fragment.callbackArray[1] = fragment.typekey[position];
        fragment.notifySelect(fragment.callbackArray);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
