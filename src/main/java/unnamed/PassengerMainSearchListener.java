/*
 * Forwards a debounced tap on the passenger main screen to PassengerMainFragment.searchPassenger,
 * keeping the binding and fragment it was built with.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassengerMainFragment;
import com.meltelix.agent.business.passenger.PassengerMainFragment_ViewBinding;

public class PassengerMainSearchListener extends DebouncingOnClickListener {
  final PassengerMainFragment_ViewBinding viewBinding;

  final PassengerMainFragment fragment;

  public PassengerMainSearchListener(PassengerMainFragment_ViewBinding bindView,
      PassengerMainFragment fragment) {
    this.viewBinding = bindView;
    this.fragment = fragment;
  }

  /**
   * The butterknife base class drops taps until it re-enables clicks, so one search starts per tap
   * burst.
   */
  @Override
  public void doClick(View view) {
    fragment.searchPassenger();
  }
}
