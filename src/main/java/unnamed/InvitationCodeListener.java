/*
 * Applies a successful invitation code check on the VIP page. It stores the returned discount and
 * the code that was sent, recalculates the shown amount, and swaps the verify button for a success
 * icon.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.login.CheckInvitationCodeResponse;

public class InvitationCodeListener extends DefaultNetworkListener {
    final BecomeVipFragment fragment;
    /**
     * Captured when the request was made, so the stored code is the one the server checked, even
     * if the input has changed since.
     */
    final String code;

    public InvitationCodeListener(BecomeVipFragment fragment, FragmentActivity activity, String code) {
        super(activity);
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onSuccess(Object o) {
        handleInvitationCheck((CheckInvitationCodeResponse) o);
    }

    public void handleInvitationCheck(CheckInvitationCodeResponse response) {
        // Discount and code are both set before refreshAmount so the recalculation sees them.
        // response.data is read directly and must be present.
        fragment.mVipDiscount = response.data.vipDiscountAmount;
        fragment.mInvitationCode = code;
        fragment.refreshAmount();
        fragment.mVerifyTv.setVisibility(View.GONE);
        fragment.mVerifySuccessIv.setVisibility(View.VISIBLE);
    }
}
