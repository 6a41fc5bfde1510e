/*
 * Forwards a tap to CertificationFragment.submit. The ButterKnife debouncing base drops repeat
 * taps until clicks are re-enabled, so a fast double tap submits only once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.login.CertificationFragment_ViewBinding;

public class SubmitClickListener extends DebouncingOnClickListener {
    
    final CertificationFragment_ViewBinding binding;
    final CertificationFragment fragment;
    
    public SubmitClickListener(CertificationFragment_ViewBinding binding, CertificationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void doClick(View view) {
        // The tapped view is ignored; each accepted click calls submit.
        fragment.submit();
    }
}
