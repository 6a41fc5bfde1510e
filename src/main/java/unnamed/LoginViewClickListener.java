/*
 * Debounced click handler that hands the tapped view itself to LoginFragment.onViewClicked. One
 * fragment method can therefore serve several bound views.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.login.LoginFragment;
import com.meltelix.agent.business.login.LoginFragment_ViewBinding;

public class LoginViewClickListener extends DebouncingOnClickListener {
    
    final LoginFragment_ViewBinding binding;
    final LoginFragment fragment;
    
    public LoginViewClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public void doClick(View view) {
        // The view is passed on, so the fragment can tell which bound view was tapped.
        fragment.onViewClicked(view);
    }
}
