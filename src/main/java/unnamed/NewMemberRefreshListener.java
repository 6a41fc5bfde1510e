/*
 * Network callback that reloads the new-member data through getData after a successful request and
 * does nothing on a status error.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.groupinfo.NewMemberFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class NewMemberRefreshListener extends DefaultNetworkListener {
    final NewMemberFragment fragment;

    public NewMemberRefreshListener(NewMemberFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The response payload is not read, so success alone triggers the fetch.
        this.fragment.getData();
    }

    @Override
    public void onStatusError(Object data) {
    }
}
