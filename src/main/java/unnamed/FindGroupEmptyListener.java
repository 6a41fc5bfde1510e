/*
 * Both callbacks first cast the untyped response. A status error ends in an empty handler, so the
 * fragment hears nothing of it.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.SearchMoreFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.SearchMoreCustomerResponse;

/**
 * Listener for the customer search of SearchMoreFragment: hands the customers found to the fragment.
 */
public class FindGroupEmptyListener extends DefaultNetworkListener {
    final SearchMoreFragment fragment;

    public FindGroupEmptyListener(SearchMoreFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object response) {
        // The cast assumes a SearchMoreCustomerResponse and throws ClassCastException for any
        // other type.
        handleStatusError((SearchMoreCustomerResponse) response);
    }

    @Override
    public void onSuccess(Object response) {
        handleResponse((SearchMoreCustomerResponse) response);
    }

    /**
     * There is no null or succeeded() check, so updateCustomerUi gets the response exactly as it
     * arrived.
     */
    public void handleResponse(SearchMoreCustomerResponse response) {
        fragment.updateCustomerUi(response);
    }

    /**
     * Empty, so a status error leaves the fragment as it was.
     */
    public void handleStatusError(SearchMoreCustomerResponse response) {

    }
}
