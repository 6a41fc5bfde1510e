/*
 * Sends a click on the house dynamic list's network error view to the fragment's
 * viewNetworkErrorDy. The ButterKnife base class drops rapid repeat clicks first.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.home.HouseDynamicListFragment;
import com.meltelix.agent.business.house.home.HouseDynamicListFragment_ViewBinding;

public class ViewNetworkErrorClickListener extends DebouncingOnClickListener {
  final HouseDynamicListFragment_ViewBinding binding;

  final HouseDynamicListFragment fragment;

  public ViewNetworkErrorClickListener(HouseDynamicListFragment_ViewBinding binding,
      HouseDynamicListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The tapped view is not used; every bound click does the same thing.
   */
  @Override
  public void doClick(View view) {
    fragment.viewNetworkErrorDy();
  }
}
