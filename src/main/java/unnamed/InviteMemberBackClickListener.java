/*
 * Debounced click handler that calls the invite member fragment's clickBack on each click, keeping
 * the fragment and its view binding.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.groupinfo.InviteMemberFragment;
import com.meltelix.agent.business.im.groupinfo.InviteMemberFragment_ViewBinding;

public class InviteMemberBackClickListener extends DebouncingOnClickListener {
    final InviteMemberFragment fragment;
    final InviteMemberFragment_ViewBinding binding;

    public InviteMemberBackClickListener(InviteMemberFragment_ViewBinding binding, InviteMemberFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, so the result depends only on clickBack in the fragment.
        fragment.clickBack();
    }
}
