/*
 * Handles the agent-info response for an EaseChatFragment. When the call succeeds with at least
 * one entry, the first entry is saved locally as the agent for toChatUsername. Page analytics then
 * fire half a second later on the fragment's handler.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.AgentInfoResponse;

public class AgentInfoNetworkListener extends DefaultNetworkListener {

    final EaseChatFragment fragment;

    public AgentInfoNetworkListener(EaseChatFragment fragment, FragmentActivity mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        handleAgentInfo((AgentInfoResponse) object);
    }

    public void handleAgentInfo(AgentInfoResponse response) {
        // Entries after index 0 are ignored, and an empty or null list does nothing.
        if (response.succeeded() && response.data != null && response.data.size() > 0) {
            //插入经纪人信息
            ImInfoUtil.getInstance().updateLocalAgentInfo(response.data.get(0), fragment.toChatUsername);
            // Posted 500 ms later, so pageAnalytics runs after the local update above.
            fragment.handler.postDelayed(() -> fragment.pageAnalytics(), 500);
        }
    }
}
