/*
 * Debounced click listener for the signature screen; each accepted click is forwarded to the
 * fragment's selectFangdongTax.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.business.passenger.signature.SignatureFragment_ViewBinding;

public class FangdongTaxClickListener extends DebouncingOnClickListener {
    final SignatureFragment_ViewBinding binding;
    final SignatureFragment fragment;

    public FangdongTaxClickListener(SignatureFragment_ViewBinding binding, SignatureFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument goes unused, and clicks that come too soon are filtered by the
        // superclass.
        fragment.selectFangdongTax();
    }
}
