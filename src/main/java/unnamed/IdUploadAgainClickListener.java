/*
 * Forwards a tap to CertificationFragment.idUploadAgain. The ButterKnife debouncing base class
 * drops taps in quick succession, so a burst of taps triggers one re-upload call.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.login.CertificationFragment_ViewBinding;

public class IdUploadAgainClickListener extends DebouncingOnClickListener {
    
    final CertificationFragment_ViewBinding binding;
    final CertificationFragment fragment;
    
    public IdUploadAgainClickListener(CertificationFragment_ViewBinding binding, CertificationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void doClick(View view) {
        // The tapped view is ignored; only the fragment call matters.
        fragment.idUploadAgain();
    }
}
