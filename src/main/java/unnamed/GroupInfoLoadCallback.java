/*
 * Listener for a group-info request tied to one IM group id. On success it takes the first entry
 * of the response list, saves it through imInfoUtil.updateLocalGroupInfo under that id, and then
 * passes it on. Status errors, failures, verify errors and progress callbacks are all ignored.
 */
package unnamed;

import com.meltelix.agent.business.db.dbmodel.GroupInfo;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.common.network.LFNetworkListener;
import com.meltelix.agent.model.im.GroupInfoResponse;
import com.meltelix.framework.network.LFNetworkError;

/**
 * Stores the fetched GroupInfo locally under its IM id and hands it to the waiting callback; errors
 * leave the callback uncalled.
 */
public class GroupInfoLoadCallback implements LFNetworkListener<GroupInfoResponse> {
    final ImInfoUtil imInfoUtil;
    final String imGroupId;
    final ImInfoUtil.GroupInfoCallBack callBack;

    public GroupInfoLoadCallback(ImInfoUtil imInfoUtil, String imGroupId, ImInfoUtil.GroupInfoCallBack callBack) {
        this.imInfoUtil = imInfoUtil;
        this.imGroupId = imGroupId;
        this.callBack = callBack;
    }

    @Override
    public void onSuccess(GroupInfoResponse response) {
        // A null or empty list stores nothing and calls nothing. With several entries, only index
        // 0 is used.
        if (response.data != null && response.data.size() > 0) {
            GroupInfo info = response.data.get(0);
            // The save comes before the callback, so the callback runs after the local copy is
            // already updated.
            imInfoUtil.updateLocalGroupInfo(info, imGroupId);
            // The callback may be null. The info is still saved locally.
            if (callBack != null) {
                callBack.updateGroupInfo(info);
            }
        }
    }

    @Override
    public void onStatusError(GroupInfoResponse response) {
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
