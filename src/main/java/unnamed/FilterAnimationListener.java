/*
 * Acts when a filter panel animation ends. An index of -1 removes the filter fragment; any other
 * index reports the filterList entry at that position as the selection.
 */
package unnamed;

import android.view.animation.Animation;

import com.meltelix.agent.business.communication.CommunicationFilterFragment;

public class FilterAnimationListener implements Animation.AnimationListener {
  final CommunicationFilterFragment fragment;

  final int index;

  public FilterAnimationListener(CommunicationFilterFragment fragment, int index) {
    this.fragment = fragment;
    this.index = index;
  }

  @Override
  public void onAnimationStart(Animation animation) {}

  @Override
  public void onAnimationEnd(Animation animation) {
    // The value -1 marks a close animation rather than a selection.
    if (index == -1) {
      fragment.removeSelf();
    } else {
      // index must be a valid filterList position when the animation ends, or get throws
      // IndexOutOfBoundsException.
      fragment.notifySelect(fragment.filterList.get(index));
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {}
}
