/*
 * Forwards a debounced tap on the passenger main screen to PassengerMainFragment.addPassenger,
 * keeping the binding and fragment it received.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassengerMainFragment;
import com.meltelix.agent.business.passenger.PassengerMainFragment_ViewBinding;

public class PassengerMainAddListener extends DebouncingOnClickListener {
  final PassengerMainFragment_ViewBinding viewBinding;

  final PassengerMainFragment fragment;

  public PassengerMainAddListener(PassengerMainFragment_ViewBinding bindView,
      PassengerMainFragment fragment) {
    this.viewBinding = bindView;
    this.fragment = fragment;
  }

  /**
   * The butterknife base class ignores taps until it re-enables clicks, so a double tap adds once.
   */
  @Override
  public void doClick(View view) {
    fragment.addPassenger();
  }
}
