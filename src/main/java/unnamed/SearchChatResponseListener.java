/*
 * Network listener for the chat search: a response that reports success goes to the fragment's
 * updateUi, and status errors are ignored.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.SearchChatFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.SearchChatResponse;

public class SearchChatResponseListener extends DefaultNetworkListener{
    final SearchChatFragment fragment;
    public SearchChatResponseListener(SearchChatFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object response) {
        handleStatusError((SearchChatResponse)response);
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes a SearchChatResponse, and any other type throws ClassCastException.
        handleResponse((SearchChatResponse)response);
    }

    public void handleResponse(SearchChatResponse response) {
        // The response must be non-null, because succeeded() is called on it. If succeeded() is
        // false the UI keeps its previous results.
        if(response.succeeded()){
            fragment.updateUi(response);
        }
    }

    /**
     * Empty, so the fragment is not told of a status error.
     */
    public void handleStatusError(SearchChatResponse response) {

    }
}
