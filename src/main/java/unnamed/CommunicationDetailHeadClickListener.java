/*
 * Sends a click on the head area of the communication detail screen to the fragment's
 * clickHeadLayout. The ButterKnife base class drops rapid repeat clicks first.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.business.communication.CommunicationDetailFragment_ViewBinding;

public class CommunicationDetailHeadClickListener extends DebouncingOnClickListener {
  final CommunicationDetailFragment_ViewBinding binding;

  final CommunicationDetailFragment fragment;

  public CommunicationDetailHeadClickListener(CommunicationDetailFragment_ViewBinding binding,
      CommunicationDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Which view was tapped does not matter; only the fragment reacts.
   */
  @Override
  public void doClick(View view) {
    fragment.clickHeadLayout();
  }
}
