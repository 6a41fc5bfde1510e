/*
 * Forwards a debounced tap on the sort panel's alpha layout to
 * PassengerSortFragment.alphaLayoutClick, holding the binding and the fragment it received.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.PassengerSortFragment;
import com.meltelix.agent.business.passenger.PassengerSortFragment_ViewBinding;

public class PassengerSortAlphaLayoutClickListener extends DebouncingOnClickListener {
  final PassengerSortFragment_ViewBinding viewBinding;

  final PassengerSortFragment fragment;

  public PassengerSortAlphaLayoutClickListener(PassengerSortFragment_ViewBinding bindView,
      PassengerSortFragment fragment) {
    this.viewBinding = bindView;
    this.fragment = fragment;
  }

  /**
   * The butterknife base class drops taps until it re-enables clicks after this one.
   */
  @Override
  public void doClick(View view) {
    fragment.alphaLayoutClick();
  }
}
