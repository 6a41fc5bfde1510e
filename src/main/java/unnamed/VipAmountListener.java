/*
 * Receives the VIP fee from the server. It stores the amount, the expiration time and the whole
 * data object on the fragment, writes the Shanghai fee label, and redraws the amount.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.login.GetVipAmountResponse;

public class VipAmountListener extends DefaultNetworkListener {
    final BecomeVipFragment fragment;

    public VipAmountListener(BecomeVipFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        handleAmountResponse((GetVipAmountResponse) o);
    }

    public void handleAmountResponse(GetVipAmountResponse response) {
        // With no data, every earlier value and the label stay as they were.
        if (response.data != null) {
            fragment.mExpense = response.data.amount;
            // The label is the yuan sign followed by String.valueOf of the amount, with no
            // rounding or formatting applied here.
            fragment.mExpenseShanghaiTv.setText("￥" + String.valueOf(fragment.mExpense));
            fragment.mVipExpirationTime = response.data.vipExpirationTime;
            fragment.vipData = response.data;
        }
        // Runs in both cases, so the amount view is redrawn even without new data.
        fragment.refreshAmount();
    }
}
