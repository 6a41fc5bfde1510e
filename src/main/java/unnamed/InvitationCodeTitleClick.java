/*
 * Debounced click listener that passes each accepted tap on its bound view to
 * InvitationCodeFragment's clickInvitationCodeTitle; the view binding and the target fragment are
 * fixed at construction.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment;
import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment_ViewBinding;

public class InvitationCodeTitleClick extends DebouncingOnClickListener {
    final InvitationCodeFragment_ViewBinding binding;
    final InvitationCodeFragment fragment;

    public InvitationCodeTitleClick(InvitationCodeFragment_ViewBinding binding, InvitationCodeFragment target) {
        this.binding = binding;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.clickInvitationCodeTitle();
    }
}
