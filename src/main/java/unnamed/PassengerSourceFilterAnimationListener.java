/*
 * Acts when the source filter panel's animation ends: position -1 removes the panel, and any other
 * position is reported as a pair of that position and its key from sourcekey.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.passenger.PassengerSourceFilterFragment;

public class PassengerSourceFilterAnimationListener implements Animation.AnimationListener {
  final PassengerSourceFilterFragment fragment;

  final int position;

  public PassengerSourceFilterAnimationListener(PassengerSourceFilterFragment fragment,
      int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    if (position == -1) {
      fragment.removeSelf();
    } else {
      // A fresh two-element array each time, [0] the row and [1] sourcekey[row]; row 2 gives {2,
      // sourcekey[2]}, the shape PassengerSourceFilterSourceListener checks for.
      fragment.callbackArray = new int[2];
      fragment.callbackArray[0] = position;
      fragment.callbackArray[1] = fragment.sourcekey[position];
      fragment.notifySelect(fragment.callbackArray);
    }
  }

  @Override
  public void onAnimationRepeat(Animation arg0) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }
}
