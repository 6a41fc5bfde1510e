/*
 * Forwards a row tap in the source filter list to PassengerSourceFilterFragment.OnItemClick by its
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.passenger.PassengerSourceFilterFragment;
import com.meltelix.agent.business.passenger.PassengerSourceFilterFragment_ViewBinding;

public class PassengerSourceFilterItemClickListener implements AdapterView.OnItemClickListener {
  final PassengerSourceFilterFragment_ViewBinding viewBinding;

  final PassengerSourceFilterFragment fragment;

  public PassengerSourceFilterItemClickListener(PassengerSourceFilterFragment_ViewBinding bindView,
      PassengerSourceFilterFragment fragment) {
    this.viewBinding = bindView;
    this.fragment = fragment;
  }

  /**
   * Only the zero-based position is passed on; the adapter view, clicked view and row id are
   * ignored, and this path has no debounce.
   */
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    fragment.OnItemClick(position);
  }
}
