/*
 * Network callback that calls getGroupMember on the fragment after either a successful request or
 * a status error, so the member list is fetched again after both outcomes.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.im.groupinfo.GroupMemberFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class GroupMemberRefreshListener extends DefaultNetworkListener {
    final GroupMemberFragment fragment;

    public GroupMemberRefreshListener(GroupMemberFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object data) {
        // The payload is cast to LFBaseResponse before being handed on; a payload of another type
        // throws ClassCastException here.
        LFBaseResponse response = (LFBaseResponse) data;
        handleErrorResponse(response);
    }

    @Override
    public void onSuccess(Object data) {
        LFBaseResponse response = (LFBaseResponse) data;
        // Neither handler reads the response, so only the reload matters, not its contents.
        handleSuccessResponse(response);
    }

    public void handleSuccessResponse(LFBaseResponse response) {
        fragment.getGroupMember();
    }

    public void handleErrorResponse(LFBaseResponse response) {
        fragment.getGroupMember();
    }
}
