/*
 * Forwards a debounced tap on its view to the fragment's alphlayout method. The Butterknife base
 * class drops repeat clicks that land before its shared enable flag is reset, so quick double taps
 * reach the fragment once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.signature.ChooseSignatureTimeFragment;
import com.meltelix.agent.business.passenger.signature.ChooseSignatureTimeFragment_ViewBinding;

public class AlphaLayoutClickListener2 extends DebouncingOnClickListener {
  final ChooseSignatureTimeFragment_ViewBinding binding;
  final ChooseSignatureTimeFragment fragment;

  public AlphaLayoutClickListener2(ChooseSignatureTimeFragment_ViewBinding binding, ChooseSignatureTimeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.alphlayout();
  }
}
