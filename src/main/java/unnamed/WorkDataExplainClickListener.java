/*
 * Debounced click handler that calls the work data fragment's clickExplainBtn on each click,
 * keeping the fragment and its view binding.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.im.groupinfo.GroupMemberWorkDataFragment;
import com.meltelix.agent.business.im.groupinfo.GroupMemberWorkDataFragment_ViewBinding;

public class WorkDataExplainClickListener extends DebouncingOnClickListener {
    final GroupMemberWorkDataFragment fragment;
    final GroupMemberWorkDataFragment_ViewBinding binding;

    public WorkDataExplainClickListener(GroupMemberWorkDataFragment_ViewBinding binding, GroupMemberWorkDataFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is not used, so this listener acts the same on whichever view it is
        // attached to.
        fragment.clickExplainBtn();
    }
}
