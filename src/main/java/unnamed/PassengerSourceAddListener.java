/*
 * Forwards a debounced tap on the passenger source screen to
 * PassengerSourceFragment.onclickAddPassenger, keeping the binding and fragment it received.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassengerSourceFragment;
import com.meltelix.agent.business.passenger.PassengerSourceFragment_ViewBinding;

public class PassengerSourceAddListener extends DebouncingOnClickListener {
  final PassengerSourceFragment_ViewBinding viewBinding;

  final PassengerSourceFragment fragment;

  public PassengerSourceAddListener(PassengerSourceFragment_ViewBinding bindView,
      PassengerSourceFragment fragment) {
    this.viewBinding = bindView;
    this.fragment = fragment;
  }

  /**
   * The butterknife base class drops taps until it re-enables clicks, so one add starts per burst.
   */
  @Override
  public void doClick(View view) {
    fragment.onclickAddPassenger();
  }
}
