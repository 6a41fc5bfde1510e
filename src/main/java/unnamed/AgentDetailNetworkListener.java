/*
 * Delivers an agent-detail response to an IMAgentPersonalHomeFragment. The data is stored on the
 * fragment, the detail view is built from it, and the local agent record is then refreshed from
 * the full response. Failures fall through to DefaultNetworkListener's handling.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.agenthouse.AgentDetailResponse;
import com.meltelix.framework.network.LFNetworkError;

public class AgentDetailNetworkListener extends DefaultNetworkListener {

    final IMAgentPersonalHomeFragment fragment;

    public AgentDetailNetworkListener(IMAgentPersonalHomeFragment fragment, FragmentActivity mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        handleAgentDetail((AgentDetailResponse) object);
    }

    public void handleAgentDetail(AgentDetailResponse agentDetailResponse) {
        // A null response or null data returns early, so the fragment keeps its previous
        // mAgentDetailEntity.
        if (agentDetailResponse == null || agentDetailResponse.data == null) return;
        // Stored first because initAgentDatail takes no argument and is called right after.
        fragment.mAgentDetailEntity = agentDetailResponse.data;
        fragment.initAgentDatail();

        //更新本地经纪人信息
        fragment.updateLocalAgent(agentDetailResponse);
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
    }

}
