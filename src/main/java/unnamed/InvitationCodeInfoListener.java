/*
 * Loads the invitation-code page data into InvitationCodeFragment. A successful response with data
 * fills the views and is kept as mInfoData, while a status error or a network failure shows the
 * network-error layout and hides the no-data layout. Both error paths set the same two
 * visibilities, one through handleInvitationCodeError and one directly in onFail.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.Invitationcode.MyInvitationCodeInfoResponse;
import com.meltelix.framework.network.LFNetworkError;

public class InvitationCodeInfoListener extends DefaultNetworkListener {
    final InvitationCodeFragment fragment;

    public InvitationCodeInfoListener(InvitationCodeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
    public void handleInvitationCodeInfo(MyInvitationCodeInfoResponse response) {
        // A succeeded response with null data, or one that did not succeed yet still reached
        // onSuccess, changes nothing, so neither layout is toggled.
        if (response.succeeded()) {
            if (response.data != null) {
                fragment.setViewData(response.data);
                fragment.mInfoData = response.data;
            }
        }
    }

    public void handleInvitationCodeError(MyInvitationCodeInfoResponse response) {
        fragment.mNetworkErrorRl.setVisibility(View.VISIBLE);
        fragment.mNotDataRl.setVisibility(View.GONE);
    }

    @Override
    public void onFail(LFNetworkError networkError){
        fragment.mNetworkErrorRl.setVisibility(View.VISIBLE);
        fragment.mNotDataRl.setVisibility(View.GONE);
    }

    @Override
    public void onStatusError(Object response) {
        handleInvitationCodeError((MyInvitationCodeInfoResponse) response);
    }

    @Override
    public void onSuccess(Object response) {
        handleInvitationCodeInfo((MyInvitationCodeInfoResponse) response);
    }
}
