/*
 * Starts a withdrawal when the confirmation dialog is confirmed. WXPayUtils is set up with the app
 * id from WeChatShareUtil and then asked for a withdrawal code. The user is told to wait, and an
 * analytics click is recorded. Cancelling does nothing.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.mine.wallet.WalletWithdrawFragment;
import com.meltelix.agent.common.pay.wxpay.WXPayUtils;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.agent.wxapi.WeChatShareUtil;

public class WalletWithdrawConfirmDialogListener extends DialogInterfaceListener {

    public WalletWithdrawConfirmDialogListener(WalletWithdrawFragment walletWithdrawFragment) {
        fragment = walletWithdrawFragment;
    }

    final WalletWithdrawFragment fragment;

    @Override
    public void confirmListener() {
        WXPayUtils.getInstance().createAPI(WeChatShareUtil.getAppId());
        WXPayUtils.getInstance().getTiXianCode();
        fragment.showToast("正在提现,请稍后!");
        AnalyticsOps.addClickEvent(R.string.我的钱包_点击确认提现);
    }

    @Override
    public void cancelListener() {

    }

}
