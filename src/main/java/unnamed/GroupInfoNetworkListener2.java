/*
 * Applies a group-info response to an EaseChatFragment. It sets the badge on groupInfoDotView and
 * stores the group locally with updateLocalGroup. Only a successful response, arriving while the
 * fragment's activity is alive, has any effect.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.model.im.GroupInfo.GroupInfoResponse;

public class GroupInfoNetworkListener2 extends DefaultNetworkListener {

    final EaseChatFragment fragment;

    public GroupInfoNetworkListener2(EaseChatFragment fragment, FragmentActivity mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object object) {
        handleGroupInfoError((GroupInfoResponse) object);
    }

    @Override
    public void onSuccess(Object object) {
        handleGroupInfo((GroupInfoResponse) object);
    }

    public void handleGroupInfo(GroupInfoResponse response) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        if (response.succeeded()) {
            //群主，群内操作待确认成员数大于0
            if (response.data.newMemberCheckNum > 0 && response.data.ownerId == LoginPreference.readLoginResponse(fragment.getActivity()).agentId) {
                fragment.groupInfoDotView.setVisibility(View.VISIBLE);
                // Converted to a String, because TextView.setText with an int treats the value as
                // a string resource id.
                fragment.groupInfoDotView.setText(response.data.newMemberCheckNum + "");
            } else {
                // GONE also hides a badge left from an earlier response.
                fragment.groupInfoDotView.setVisibility(View.GONE);
            }
            fragment.updateLocalGroup(response);
        }
    }

    public void handleGroupInfoError(GroupInfoResponse response) {

    }
}
