/*
 * Receives the team leader fee from the server, stores the amount and codeNum on the fragment, and
 * redraws the amount.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.login.BecomeTeamLeaderFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.login.GetSuperVipAmountResponse;

public class LeaderAmountListener extends DefaultNetworkListener {
    final BecomeTeamLeaderFragment fragment;

    public LeaderAmountListener(BecomeTeamLeaderFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        handleAmountResponse((GetSuperVipAmountResponse) o);
    }

    public void handleAmountResponse(GetSuperVipAmountResponse response) {
        // With no data, the previous mExpense and codeNum stay in place.
        if (response.data != null) {
            fragment.mExpense = response.data.amount;
            fragment.codeNum = response.data.codeNum;
        }
        // Runs in both cases, so the view is redrawn even when nothing changed.
        fragment.refreshAmount();
    }
}
