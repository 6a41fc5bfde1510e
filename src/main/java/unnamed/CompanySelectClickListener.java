/*
 * Forwards a tap to CertificationFragment.clickCompanySelect. The ButterKnife debouncing base
 * ignores extra taps until clicks are re-enabled, so the selector is not opened twice.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.login.CertificationFragment_ViewBinding;

public class CompanySelectClickListener extends DebouncingOnClickListener {
    
    final CertificationFragment_ViewBinding binding;
    final CertificationFragment fragment;
    
    public CompanySelectClickListener(CertificationFragment_ViewBinding binding, CertificationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void doClick(View view) {
        // The view argument plays no part; the fragment decides what happens.
        fragment.clickCompanySelect();
    }
}
