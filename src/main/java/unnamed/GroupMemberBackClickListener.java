/*
 * Debounced click handler that calls the group member fragment's clickback on each click, keeping
 * the fragment and its view binding.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.groupinfo.GroupMemberFragment;
import com.meltelix.agent.business.im.groupinfo.GroupMemberFragment_ViewBinding;

public class GroupMemberBackClickListener extends DebouncingOnClickListener {
    final GroupMemberFragment fragment;
    final GroupMemberFragment_ViewBinding binding;

    public GroupMemberBackClickListener(GroupMemberFragment_ViewBinding binding, GroupMemberFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is unused here, so the same back action runs for any bound view.
        fragment.clickback();
    }
}
