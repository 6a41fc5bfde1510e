/*
 * Debounced listener, holding the view binding and fragment, that routes each accepted click to
 * the fragment's onClickConfirm.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.signature.SingleWheelViewFragment;
import com.meltelix.agent.business.passenger.signature.SingleWheelViewFragment_ViewBinding;

public class ConfirmClickListener3 extends DebouncingOnClickListener {
    final SingleWheelViewFragment_ViewBinding binding;
    final SingleWheelViewFragment fragment;

    public ConfirmClickListener3(SingleWheelViewFragment_ViewBinding binding, SingleWheelViewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Which view was clicked makes no difference here; only the fragment call is made.
        fragment.onClickConfirm();
    }
}
