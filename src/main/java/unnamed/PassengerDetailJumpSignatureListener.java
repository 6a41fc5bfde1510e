/*
 * Sends a debounced tap on the passenger detail tab to PassengerDetailTabFragment.jumpSignature,
 * holding the binding and fragment it was built with.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassengerDetailTabFragment;
import com.meltelix.agent.business.passenger.PassengerDetailTabFragment_ViewBinding;

public class PassengerDetailJumpSignatureListener extends DebouncingOnClickListener {
  final PassengerDetailTabFragment_ViewBinding viewBinding;

  final PassengerDetailTabFragment fragment;

  public PassengerDetailJumpSignatureListener(PassengerDetailTabFragment_ViewBinding bindView,
      PassengerDetailTabFragment fragment) {
    this.viewBinding = bindView;
    this.fragment = fragment;
  }

  /**
   * The butterknife base class drops taps until it re-enables itself after this one, so
   * jumpSignature runs once.
   */
  @Override
  public void doClick(View view) {
    fragment.jumpSignature();
  }
}
