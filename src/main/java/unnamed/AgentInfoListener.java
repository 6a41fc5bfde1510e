/*
 * Handles the agent-info response for MineFragment. A usable result is pushed into the fragment,
 * and then the shop-count request is started. Status errors, failures and verify errors go to
 * DefaultNetworkListener's handling, which gets the activity passed in.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.homepage.AgentInfoResponse;
import com.meltelix.framework.network.LFNetworkError;

public class AgentInfoListener extends DefaultNetworkListener {
    
    final MineFragment fragment;
    
    public AgentInfoListener(MineFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
    
    @Override
    public void onStatusError(Object response) {
        handleStatusError((AgentInfoResponse) response);
    }
    
    @Override
    public void onSuccess(Object response) {
        handleAgentInfo((AgentInfoResponse) response);
    }
    
    
    public void handleAgentInfo(AgentInfoResponse response) {
        // All three checks must pass: the response succeeded, its data is non-null and the view is
        // not destroyed yet. Otherwise nothing is touched and no shop-count request is sent.
        if(response.succeeded() && response.data != null  && !fragment.getAreDestoryedView()) {
            fragment.updateLoginData(response.data);
            fragment.setViewData(response.data);
            fragment.mInfoData = response.data;
            // Runs only after the login data, the view and mInfoData are updated, so the
            // shop-count request always follows a successful info load.
            fragment.sendShopCountDataService();
        }
        
    }
    
    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        
    }
    
    public void handleStatusError(AgentInfoResponse response) {
        super.onStatusError(response);
    }
    
    @Override
    public void onVerifyError(int responseStatusCode, String responseStr) {
        super.onVerifyError(responseStatusCode, responseStr);
    }
}
