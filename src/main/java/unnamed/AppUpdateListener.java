/*
 * Passes app-update data to the main activity only when the check succeeds and returns data.
 * Successful replies are cast to an update response and checked. Status errors go to an empty
 * hook. Progress and failure callbacks do nothing, so an unavailable check stays silent.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.login.AppUpdateResponse;
import com.meltelix.framework.network.LFNetworkError;

public class AppUpdateListener extends DefaultNetworkListener {
    final MainActivity activity;

    public AppUpdateListener(MainActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        applyUpdate((AppUpdateResponse) data);
    }

    public void applyUpdate(AppUpdateResponse appUpdateResponse) {
        // Both conditions must hold. A failed status or a reply with no data leaves the activity
        // untouched.
        if (appUpdateResponse.succeeded() && appUpdateResponse.data != null) {
            activity.handleVersionUpdate(appUpdateResponse.data);
        }
    }

    @Override
    public void onStatusError(Object data) {
        onUpdateError((AppUpdateResponse) data);
    }

    public void onUpdateError(AppUpdateResponse data) {

    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFail(LFNetworkError error) {
    }
}
