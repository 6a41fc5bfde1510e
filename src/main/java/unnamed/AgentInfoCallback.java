package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.homepage.AgentInfoResponse;

/**
 * The agent's profile for the publish form: an agent who is not certified (status 4) sees the
 * prompt that leads to certification.
 */
public class AgentInfoCallback extends DefaultNetworkListener {
    final PublishInfoFragment fragment;

    public AgentInfoCallback(PublishInfoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // Any other response type throws ClassCastException.
        AgentInfoResponse response = (AgentInfoResponse) data;
        // A missing profile or a null prompt view ends the call without changing anything.
        if (response.data == null || fragment.mPuPromptTv == null) {
            return;
        }
        // Status 4 hides the prompt. Every other status, including an unset 0, shows it.
        fragment.mPuPromptTv.setVisibility(response.data.verifiedStatus == 4 ? View.GONE : View.VISIBLE);
    }
}
