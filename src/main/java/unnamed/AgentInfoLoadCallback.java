/*
 * Handles a single agent-info request. On success with a non-empty list, it saves the first entry
 * locally under imId and then passes it to the callback. An empty list, status errors, failures,
 * verify errors and progress all do nothing.
 */
package unnamed;

import com.meltelix.agent.business.db.dbmodel.AgentInfo;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.common.network.LFNetworkListener;
import com.meltelix.agent.model.im.AgentInfoResponse;
import com.meltelix.framework.network.LFNetworkError;

/**
 * Stores the fetched AgentInfo locally under its IM id and hands it to the waiting callback; errors
 * leave the callback uncalled.
 */
public class AgentInfoLoadCallback implements LFNetworkListener<AgentInfoResponse> {
    final ImInfoUtil imInfoUtil;
    final String imId;
    final ImInfoUtil.AgentInfoCallBack callBack;

    public AgentInfoLoadCallback(ImInfoUtil imInfoUtil, String imId, ImInfoUtil.AgentInfoCallBack callBack) {
        this.imInfoUtil = imInfoUtil;
        this.imId = imId;
        this.callBack = callBack;
    }

    @Override
    public void onSuccess(AgentInfoResponse response) {
        if (response.data != null && response.data.size() > 0) {
            // Only the first entry is used; any further entries are ignored.
            AgentInfo info = response.data.get(0);
            imInfoUtil.updateLocalAgentInfo(info, imId);
            // A null callback is allowed, and by this point the local update has already happened.
            if (callBack != null) {
                callBack.updateAgentInfo(info);
            }
        }
    }

    @Override
    public void onStatusError(AgentInfoResponse response) {
    }

    @Override
    public void onFail(LFNetworkError error) {
    }

    @Override
    public void onVerifyError(int httpStatus, String body) {
    }

    @Override
    public void onProgress(int progress) {
    }
}
