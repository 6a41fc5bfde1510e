/*
 * Network listener for the group search in SearchMoreFragment: success passes the
 * FindGroupResponse to updategroupUi, and a status error is ignored.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.SearchMoreFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.GroupInfo.FindGroupResponse;

public class FindGroupResponseListener extends DefaultNetworkListener {
    final SearchMoreFragment fragment;

    public FindGroupResponseListener(SearchMoreFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object response) {
        handleStatusError((FindGroupResponse) response);
    }

    @Override
    public void onSuccess(Object response) {
        handleResponse((FindGroupResponse) response);
    }

    /**
     * There is no succeeded() or null check here, so updategroupUi receives the response as
     * delivered.
     */
    public void handleResponse(FindGroupResponse response) {
        fragment.updategroupUi(response);
    }

    /**
     * Empty, so the fragment is not told about a status error.
     */
    public void handleStatusError(FindGroupResponse response) {

    }
}
