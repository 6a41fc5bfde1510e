/*
 * Passes a row tap in the communication filter's adapter view to the fragment's OnItemClick with
 * the row's position. Unlike the sibling click listeners, this is a plain AdapterView listener, so
 * rapid taps are not debounced.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.business.communication.CommunicationFilterFragment;
import com.meltelix.agent.business.communication.CommunicationFilterFragment_ViewBinding;

public class CommunicationFilterItemClickListener implements AdapterView.OnItemClickListener {
  final CommunicationFilterFragment_ViewBinding binding;

  final CommunicationFilterFragment fragment;

  public CommunicationFilterItemClickListener(
      CommunicationFilterFragment_ViewBinding binding, CommunicationFilterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Only the position reaches the fragment; the parent, the row view and the row id are dropped.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.OnItemClick(position);
  }
}
