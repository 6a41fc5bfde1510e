/*
 * Wraps a caller's EMCallBack for logout. On success or on error, it first resets AgentHelper and
 * then forwards the same result to the wrapped callback; progress is forwarded unchanged. The
 * wrapped callback may be null, in which case only the reset happens.
 */
package unnamed;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.meltelix.agent.business.im.AgentHelper;

public class LogoutCallback implements EMCallBack {
    final AgentHelper agentHelper;
    final EMCallBack callback;
    public LogoutCallback(AgentHelper agentHelper, EMCallBack callback){
        this.agentHelper = agentHelper;
        this.callback = callback;
    }
    @Override
    public void onSuccess() {
        Log.d("AgentHelper", "logout: onSuccess");
        // reset runs before the caller is told, so the caller sees the helper already reset.
        agentHelper.reset();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onProgress(int progress, String status) {
        if (callback != null) {
            callback.onProgress(progress, status);
        }
    }

    @Override
    public void onError(int code, String error) {
        Log.d("AgentHelper", "logout: onSuccess");
        agentHelper.reset();
        if (callback != null) {
            callback.onError(code, error);
        }
    }
}
