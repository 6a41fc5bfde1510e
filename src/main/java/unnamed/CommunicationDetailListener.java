/*
 * Fills the communication detail screen from a detail response. On success, the fragment redraws
 * its detail info from the response data, and the house info section is then made visible.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.communication.CommunicationDetailResponse;
import com.meltelix.framework.network.LFNetworkError;

public class CommunicationDetailListener extends DefaultNetworkListener {
    final CommunicationDetailFragment fragment;

    public CommunicationDetailListener(CommunicationDetailFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        applyDetail((CommunicationDetailResponse) data);
    }

    public void applyDetail(CommunicationDetailResponse communicationDetailResponse) {
        if (communicationDetailResponse != null) {
            // A null or failed response leaves the house info layout's visibility unchanged. The
            // section appears only after a successful reply.
            if (communicationDetailResponse.succeeded()) {
                fragment.updateDetailInfoUI(communicationDetailResponse.data);
                fragment.houseInfoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        // Failure handling is left entirely to the base network listener, with nothing added here.
        super.onFail(error);
    }

}
