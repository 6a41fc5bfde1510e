/*
 * Sends a click on the main communication screen to the fragment's showMore action. The
 * ButterKnife base class drops rapid repeat clicks before it calls doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.communication.CommunicationMainFragment;
import com.meltelix.agent.business.communication.CommunicationMainFragment_ViewBinding;

public class ShowMoreClickListener extends DebouncingOnClickListener {
  final CommunicationMainFragment_ViewBinding binding;

  final CommunicationMainFragment fragment;

  public ShowMoreClickListener(CommunicationMainFragment_ViewBinding binding,
      CommunicationMainFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The view argument is unused; every bound click opens the same menu path.
   */
  @Override
  public void doClick(View view) {
    fragment.showMore();
  }
}
