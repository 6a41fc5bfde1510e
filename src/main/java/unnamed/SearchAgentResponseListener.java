/*
 * Network listener for the agent search in SearchMoreFragment: a response that reports success
 * updates the agent UI, and status errors are ignored.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.SearchMoreFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.SearchAgentResponse;

public class SearchAgentResponseListener extends DefaultNetworkListener {
    final SearchMoreFragment fragment;

    public SearchAgentResponseListener(SearchMoreFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object response) {
        handleStatusError((SearchAgentResponse) response);
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes a SearchAgentResponse and throws ClassCastException otherwise.
        handleResponse((SearchAgentResponse) response);
    }

    public void handleResponse(SearchAgentResponse response) {
        // Only a response whose succeeded() is true reaches updateAgentUi. The response must be
        // non-null, because it is dereferenced here.
        if (response.succeeded()) {
            fragment.updateAgentUi(response);
        }
    }

    /**
     * Empty, so a status error changes nothing.
     */
    public void handleStatusError(SearchAgentResponse response) {

    }
}
