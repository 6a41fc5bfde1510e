/*
 * Debounced click handler that forwards each click to the group info fragment's
 * groupMemberLayoutClick, storing the fragment and its view binding.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;
import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment_ViewBinding;

public class GroupInfoGroupMemberClickListener extends DebouncingOnClickListener {
    final GroupInfoFragment_ViewBinding binding;
    final GroupInfoFragment fragment;

    public GroupInfoGroupMemberClickListener(GroupInfoFragment_ViewBinding binding, GroupInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not read, so the fragment method alone decides the result of the
        // click.
        this.fragment.groupMemberLayoutClick();
    }
}
