/*
 * Debounced click listener for the invitation-code screen's network-error view: each accepted tap
 * calls clickNetworkError on the target fragment, and the view binding and fragment are fixed at
 * construction.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment;
import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment_ViewBinding;

public class NetworkErrorRetryClick extends DebouncingOnClickListener {
    final InvitationCodeFragment_ViewBinding binding;
    final InvitationCodeFragment fragment;

    public NetworkErrorRetryClick(InvitationCodeFragment_ViewBinding binding, InvitationCodeFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.clickNetworkError();
    }
}
