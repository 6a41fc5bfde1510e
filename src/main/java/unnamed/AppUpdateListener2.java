/*
 * Handles the reply to MoreFragment's app update check. Usable version data goes to
 * handleVersionUpdate, and any other reply shows the server message in a dialog.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.more.MoreFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.login.AppUpdateResponse;

public class AppUpdateListener2 extends DefaultNetworkListener {
    final MoreFragment fragment;

    public AppUpdateListener2(MoreFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object content) {
        handleUpdateResponse((AppUpdateResponse) content);
    }

    public void handleUpdateResponse(AppUpdateResponse response) {
        // Both the success flag and a non-null data payload are required, so a success with null
        // data still ends in the message dialog.
        if (response.succeeded() && response.data != null) {
            fragment.handleVersionUpdate(response.data);
        } else {
            fragment.showDialog(response.getMessage());
        }
    }
}
