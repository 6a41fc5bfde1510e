/*
 * Sends a click on the communication list screen to the fragment's publishReward action. The
 * ButterKnife base class drops rapid repeat clicks before it calls doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.communication.CommunicationListFragment;
import com.meltelix.agent.business.communication.CommunicationListFragment_ViewBinding;

public class PublishRewardClickListener extends DebouncingOnClickListener {
  final CommunicationListFragment_ViewBinding binding;

  final CommunicationListFragment fragment;

  public PublishRewardClickListener(CommunicationListFragment_ViewBinding binding,
      CommunicationListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The view argument is unused; every bound click does the same thing.
   */
  @Override
  public void doClick(View view) {
    fragment.publishReward();
  }
}
