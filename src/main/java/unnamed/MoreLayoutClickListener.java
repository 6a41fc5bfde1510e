/*
 * Debounced listener bound to SignatureFragment; each accepted click calls showMoreLayout on the
 * fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.business.passenger.signature.SignatureFragment_ViewBinding;

public class MoreLayoutClickListener extends DebouncingOnClickListener {
    final SignatureFragment_ViewBinding binding;
    final SignatureFragment fragment;

    public MoreLayoutClickListener(SignatureFragment_ViewBinding binding, SignatureFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, and taps that repeat too quickly are dropped before this
        // runs.
        fragment.showMoreLayout();
    }
}
