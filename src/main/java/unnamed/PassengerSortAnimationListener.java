/*
 * Acts when the sort panel's animation ends: a position of -1 removes PassengerSortFragment
 * through LFFragmentManager, and any other value reports the choice one-based.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.passenger.PassengerSortFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;

public class PassengerSortAnimationListener implements Animation.AnimationListener {
  final PassengerSortFragment fragment;

  /**
   * -1 means close without a choice; other values are zero-based list positions.
   */
  final int position;

  public PassengerSortAnimationListener(PassengerSortFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    if (position == -1) {
      LFFragmentManager.removeFragment(fragment.getFragmentManager(), fragment);
    } else {
      // Shifted by one, so list position 0 is reported as 1 and position 2 as 3.
      fragment.notifySelect(position + 1);
    }
  }

  @Override
  public void onAnimationRepeat(Animation arg0) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }
}
