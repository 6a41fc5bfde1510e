/*
 * Syncs the app clock with the server time from a time-sync reply. Status errors and network
 * failures are ignored without prompts.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.login.SyncTimeResponse;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.util.TimeHelper;

public class SyncTimeListener extends DefaultNetworkListener {
    final MainActivity activity;

    public SyncTimeListener(MainActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        applySyncTime((SyncTimeResponse) data);
    }

    public void applySyncTime(SyncTimeResponse response) {
        // Only positive values are passed on. Zero or negative data is not applied to the synced
        // time.
        if (response.data > 0) {
            TimeHelper.syncServerTime(response.data);
        }
    }

    @Override
    public void onStatusError(Object data) {
        onSyncTimeError((SyncTimeResponse) data);
    }

    public void onSyncTimeError(SyncTimeResponse data) {
        //不提示
    }

    @Override
    public void onFail(LFNetworkError error) {
        //不提示
    }

}
