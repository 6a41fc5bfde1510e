package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.SearchMoreFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.SearchMoreCustomerResponse;

/**
 * Network listener that passes customer search results to the fragment.
 */
public class SearchCustomerResponseListener extends DefaultNetworkListener {
    final SearchMoreFragment fragment;

    public SearchCustomerResponseListener(SearchMoreFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object response) {
        handleStatusError((SearchMoreCustomerResponse) response);
    }

    @Override
    public void onSuccess(Object response) {
        handleResponse((SearchMoreCustomerResponse) response);
    }

    public void handleResponse(SearchMoreCustomerResponse response) {
        fragment.updateCustomerUi(response);
    }

    /**
     * Status errors are cast to SearchMoreCustomerResponse and then dropped.
     */
    public void handleStatusError(SearchMoreCustomerResponse response) {

    }
}
