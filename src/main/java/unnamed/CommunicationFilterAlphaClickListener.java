/*
 * Sends a click on the communication filter screen's alpha layout to the fragment's
 * alphaLayoutClick. The ButterKnife base class drops rapid repeat clicks first.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.communication.CommunicationFilterFragment;
import com.meltelix.agent.business.communication.CommunicationFilterFragment_ViewBinding;

public class CommunicationFilterAlphaClickListener extends DebouncingOnClickListener {
  final CommunicationFilterFragment_ViewBinding binding;

  final CommunicationFilterFragment fragment;

  public CommunicationFilterAlphaClickListener(CommunicationFilterFragment_ViewBinding binding,
      CommunicationFilterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The tapped view is not inspected; every click on a bound view starts the same handling.
   */
  @Override
  public void doClick(View view) {
    fragment.alphaLayoutClick();
  }
}
