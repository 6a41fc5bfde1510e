/*
 * Sends a debounced click on its bound view to the fragment's onClickConfirm method.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.signature.ChooseSignatureTimeFragment;
import com.meltelix.agent.business.passenger.signature.ChooseSignatureTimeFragment_ViewBinding;

public class ConfirmClickListener2 extends DebouncingOnClickListener {
  final ChooseSignatureTimeFragment_ViewBinding binding;
  final ChooseSignatureTimeFragment fragment;

  public ConfirmClickListener2(ChooseSignatureTimeFragment_ViewBinding binding, ChooseSignatureTimeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Runs only while the shared Butterknife debounce flag is open, so a tap in the same frame as
    // another debounced click is ignored.
    fragment.onClickConfirm();
  }
}
