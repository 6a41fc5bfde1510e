/*
 * Forwards a debounced click on the bound view to the date-picker fragment's cancel method. Rapid
 * repeated taps are filtered by DebouncingOnClickListener before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.agent.widget.ChooseDateFragment_ViewBinding;

public class CancelClickListener3 extends DebouncingOnClickListener {
  public CancelClickListener3(ChooseDateFragment_ViewBinding binding, ChooseDateFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  final ChooseDateFragment_ViewBinding binding;
  final ChooseDateFragment fragment;
  @Override
  public void doClick(View view) {
    fragment.cancel();
  }
}
