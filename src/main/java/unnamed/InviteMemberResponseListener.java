/*
 * Network callback for one invite request: a succeeded response shows a success toast, records the
 * invited agent's imId in the fragment's isHaveInvite map and pushes that map into the adapter,
 * otherwise the server message is toasted.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.im.groupinfo.InviteMemberFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class InviteMemberResponseListener extends DefaultNetworkListener {
    final InviteMemberFragment fragment;
    final int position;

    public InviteMemberResponseListener(InviteMemberFragment fragment, FragmentActivity activity, int position) {
        super(activity);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onStatusError(Object data) {
        LFBaseResponse response = (LFBaseResponse) data;
        handleInviteError(response);
    }

    @Override
    public void onSuccess(Object data) {
        LFBaseResponse response = (LFBaseResponse) data;
        handleInviteResponse(response);
    }

    public void handleInviteResponse(LFBaseResponse response) {
        if (response.succeeded()) {
            fragment.showToast("邀请发送成功");
            // The row comes from the position captured at construction, so it must still index the
            // invited agent when the response arrives; the value "1" is stored against that
            // agent's imId.
            this.fragment.isHaveInvite.put(this.fragment.mAdapter.getDatas().get(this.position).imId, "1");
            this.fragment.mAdapter.setInvitedData(this.fragment.isHaveInvite);
        } else {
            fragment.showToast(response.getMessage());
        }
    }

    /**
     * Status errors are ignored here, with no toast and no change to isHaveInvite.
     */
    public void handleInviteError(LFBaseResponse response) {
    }
}
