/*
 * Debounced click handler that calls the group info fragment's backClick on each click, keeping
 * the fragment and its view binding.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;
import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment_ViewBinding;

public class GroupInfoBackClickListener extends DebouncingOnClickListener {
    final GroupInfoFragment fragment;
    final GroupInfoFragment_ViewBinding binding;

    public GroupInfoBackClickListener(GroupInfoFragment_ViewBinding binding, GroupInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, so what happens depends only on backClick in the fragment.
        this.fragment.backClick();
    }
}
