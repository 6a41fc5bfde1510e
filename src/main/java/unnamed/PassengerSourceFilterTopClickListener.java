/*
 * Forwards a debounced tap on the source filter panel's top layout to
 * PassengerSourceFilterFragment.OnClickTopLayout, holding the binding and the fragment it
 * received.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassengerSourceFilterFragment;
import com.meltelix.agent.business.passenger.PassengerSourceFilterFragment_ViewBinding;

public class PassengerSourceFilterTopClickListener extends DebouncingOnClickListener {
  final PassengerSourceFilterFragment_ViewBinding viewBinding;

  final PassengerSourceFilterFragment fragment;

  public PassengerSourceFilterTopClickListener(PassengerSourceFilterFragment_ViewBinding bindView,
      PassengerSourceFilterFragment fragment) {
    this.viewBinding = bindView;
    this.fragment = fragment;
  }

  /**
   * The butterknife base class drops taps until it re-enables clicks after this one.
   */
  @Override
  public void doClick(View view) {
    fragment.OnClickTopLayout();
  }
}
