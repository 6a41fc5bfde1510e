/*
 * Loads the agent profile for PersonalShopFragment. Each outcome, whether success, status error,
 * network failure or verification error, hides the fragment's loading view. The fragment is
 * updated only when a successful reply brings data, and only then is the share data request sent.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.homepage.AgentInfoResponse;
import com.meltelix.framework.network.LFNetworkError;

public class PersonalShopAgentInfoListener extends DefaultNetworkListener {
    final PersonalShopFragment fragment;

    public PersonalShopAgentInfoListener(PersonalShopFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * The status error is routed to handleStatusError, which calls the base class's onStatusError
     * directly, so this override is not re-entered.
     */
    @Override
    public void onStatusError(Object content) {
        handleStatusError((AgentInfoResponse) content);
    }

    @Override
    public void onSuccess(Object content) {
        handleAgentInfo((AgentInfoResponse) content);
    }

    public void handleAgentInfo(AgentInfoResponse response) {
        // The loading view can be null, so it is checked before it is hidden.
        if (fragment.loadingView != null)
            fragment.loadingView.setVisibility(View.GONE);
        if (response.succeeded() && response.data != null) {
            // The login data and views are refreshed and agentInfo is stored before
            // sendGetShareDataService runs, so the share request always follows a loaded profile.
            fragment.updateLoginData(response.data);
            fragment.setViewData(response.data);
            fragment.agentInfo = response.data;
            fragment.sendGetShareDataService();
        }
    }

    public void handleStatusError(AgentInfoResponse response) {
        super.onStatusError(response);
        if (fragment.loadingView != null)
            fragment.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        if (fragment.loadingView != null)
            fragment.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onVerifyError(int errCode, String msg) {
        super.onVerifyError(errCode, msg);
        if (fragment.loadingView != null)
            fragment.loadingView.setVisibility(View.GONE);
    }

}
