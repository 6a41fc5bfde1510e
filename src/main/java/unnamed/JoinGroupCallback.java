/*
 * Network callback whose results are only written to the debug log under the GroupInvite tag;
 * verify errors and progress are dropped without a log line.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.LFNetworkListener;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.util.LogUtil;

/**
 * Result of reporting a completed group join; nothing waits for it, so it is only logged.
 */
public class JoinGroupCallback implements LFNetworkListener<LFBaseResponse> {
    @Override
    public void onSuccess(LFBaseResponse response) {
        LogUtil.d("GroupInvite", "join group success reported");
    }

    @Override
    public void onStatusError(LFBaseResponse response) {
        // The message is read from the response, so a status error must carry a non-null response.
        LogUtil.d("GroupInvite", "join group report refused: " + response.getMessage());
    }

    @Override
    public void onFail(LFNetworkError error) {
        LogUtil.d("GroupInvite", "join group report failed");
    }

    @Override
    public void onVerifyError(int httpStatus, String body) {
    }

    @Override
    public void onProgress(int progress) {
    }
}
