/*
 * Network listener for the customer comment summary: on success it stores the returned data in the
 * fragment and has the fragment build its appraise views from it, while failures go to
 * DefaultNetworkListener.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentIndexResponse;
import com.meltelix.framework.network.LFNetworkError;

public class CustomerCommentIndexListener extends DefaultNetworkListener{
    final IMAgentPersonalHomeFragment fragment;
    public CustomerCommentIndexListener(IMAgentPersonalHomeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes a CustomerCommentIndexResponse; any other type throws
        // ClassCastException.
        handleResponse((CustomerCommentIndexResponse)response);
    }

    public void handleResponse(CustomerCommentIndexResponse response) {
        // A null response or null data leaves the fragment's current entity and views as they
        // were.
        if(response!=null&&response.data!=null){
            // The entity is set first, so it is in place when initUserAndAgentAppraise runs.
            fragment.mCustomerCommtentEntity = response.data;
            fragment.initUserAndAgentAppraise();
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
    }
}
