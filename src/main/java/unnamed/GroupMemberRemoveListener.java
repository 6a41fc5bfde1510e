/*
 * Confirmation dialog callback that removes the group member at the captured position and logs a
 * click event carrying that member's agent id; cancelling does nothing.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.GroupMemberFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class GroupMemberRemoveListener extends DialogInterfaceListener {
    final GroupMemberFragment fragment;

    public GroupMemberRemoveListener(GroupMemberFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    final int position;

    @Override
    public void confirmListener() {
        // The position is fixed when the dialog is built, so it must still index the same member
        // in mAdapter when the user confirms.
        fragment.delGroupMember(this.position);
        AnalyticsOps.addClickEvent(R.string.圈成员_确认踢出,new AnalyticsParams().put("c_agent_id",this.fragment.mAdapter.getDatas().get(this.position).agentId));
    }

    @Override
    public void cancelListener() {
    }
}
