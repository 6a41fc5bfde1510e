package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.SearchMoreFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.GroupInfo.FindGroupResponse;

/**
 * Listener for a group lookup whose results are not used.
 */
public class FindGroupEmptyListener extends DefaultNetworkListener {
    final SearchMoreFragment fragment;

    public FindGroupEmptyListener(SearchMoreFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object response) {
        handleStatusError((FindGroupResponse) response);
    }

    @Override
    public void onSuccess(Object response) {
        // Success and status-error responses are both cast to FindGroupResponse and then dropped.
        handleResponse((FindGroupResponse) response);
    }

    public void handleResponse(FindGroupResponse response) {
    }

    public void handleStatusError(FindGroupResponse response) {

    }
}
