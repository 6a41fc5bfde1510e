/*
 * Forwards a debounced click on the bound view to the fragment's onClickConfirm.
 * DebouncingOnClickListener filters rapid repeated taps before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.agent.widget.ChooseDateFragment_ViewBinding;

public class ConfirmClickListener4 extends DebouncingOnClickListener {
  public ConfirmClickListener4(ChooseDateFragment_ViewBinding binding, ChooseDateFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  final ChooseDateFragment_ViewBinding binding;
  final ChooseDateFragment fragment;
  @Override
  public void doClick(View view) {
    fragment.onClickConfirm();
  }
}
