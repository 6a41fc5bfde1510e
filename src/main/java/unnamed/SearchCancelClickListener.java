/*
 * Forwards a debounced click to cancle on SearchPassengerFragment. The Butter Knife
 * DebouncingOnClickListener base drops rapid repeat taps, and the clicked view is ignored.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.SearchPassengerFragment;
import com.meltelix.agent.business.passenger.SearchPassengerFragment_ViewBinding;

public class SearchCancelClickListener extends DebouncingOnClickListener {
  final SearchPassengerFragment_ViewBinding binding;
  final SearchPassengerFragment fragment;

  public SearchCancelClickListener(SearchPassengerFragment_ViewBinding binding,
      SearchPassengerFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.cancle();
  }
}
