/*
 * Forwards a tap to CertificationFragment.chooseBusinessCard. The ButterKnife
 * DebouncingOnClickListener base drops taps that come before clicks are re-enabled, so a quick
 * double tap runs once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.login.CertificationFragment_ViewBinding;

public class BusinessCardClickListener extends DebouncingOnClickListener {
    
    final CertificationFragment_ViewBinding binding;
    final CertificationFragment fragment;
    
    public BusinessCardClickListener(CertificationFragment_ViewBinding binding, CertificationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void doClick(View view) {
        // The tapped view is not inspected; each accepted click makes the same call.
        fragment.chooseBusinessCard();
    }
}
