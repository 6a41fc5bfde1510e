/*
 * Handles the withdrawal reply for WalletWithdrawFragment. A successful LFBaseResponse shows a
 * success toast and then calls notifySelect with null. An unsuccessful reply does nothing here.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.wallet.WalletWithdrawFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class WalletWithdrawResultListener extends DefaultNetworkListener {

    public WalletWithdrawResultListener(WalletWithdrawFragment walletWithdrawFragment, FragmentActivity activity) {
        super(activity);
        fragment = walletWithdrawFragment;
    }

    final WalletWithdrawFragment fragment;

    @Override
    public void onSuccess(Object response) {
        handleWithdrawResponse((LFBaseResponse) response);
    }

    public void handleWithdrawResponse(LFBaseResponse response) {
        if (response.succeeded()) {
            fragment.showToast("提现成功");
            fragment.notifySelect(null);
        }
    }
}
