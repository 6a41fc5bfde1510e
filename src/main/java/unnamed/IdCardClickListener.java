/*
 * Forwards a tap to CertificationFragment.chooseIdCard. The ButterKnife debouncing base ignores
 * further taps until clicks are re-enabled, so one quick double tap opens a single chooser call.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.login.CertificationFragment_ViewBinding;

public class IdCardClickListener extends DebouncingOnClickListener {
    
    final CertificationFragment_ViewBinding binding;
    final CertificationFragment fragment;
    
    public IdCardClickListener(CertificationFragment_ViewBinding binding, CertificationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void doClick(View view) {
        fragment.chooseIdCard();
    }
}
