/*
 * Forwards a row tap in the sort list to PassengerSortFragment.OnItemClick by its position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.passenger.PassengerSortFragment;
import com.meltelix.agent.business.passenger.PassengerSortFragment_ViewBinding;

public class PassengerSortItemClickListener implements AdapterView.OnItemClickListener {
  final PassengerSortFragment_ViewBinding viewBinding;

  final PassengerSortFragment fragment;

  public PassengerSortItemClickListener(PassengerSortFragment_ViewBinding bindView,
      PassengerSortFragment fragment) {
    this.viewBinding = bindView;
    this.fragment = fragment;
  }

  /**
   * The adapter view, clicked view and row id are ignored; only the zero-based position is passed
   * on, and this path has no debounce.
   */
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    fragment.OnItemClick(position);
  }
}
