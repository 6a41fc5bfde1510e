package unnamed;

import android.view.View;

import com.meltelix.agent.business.passenger.SearchPassengerFragment;
import com.meltelix.agent.business.passenger.SearchPassengerFragment_ViewBinding;

/**
 * Forwards a click to the fragment's cancle method; the stored binding is held but never read in
 * this listener.
 */
public class SearchCancelClickListener extends ViewClickListener {
  final SearchPassengerFragment_ViewBinding binding;
  final SearchPassengerFragment fragment;

  public SearchCancelClickListener(SearchPassengerFragment_ViewBinding binding,
      SearchPassengerFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void onClick(View view) {
    fragment.cancle();
  }
}
