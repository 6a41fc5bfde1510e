/*
 * Calls MyWalletFragment.getWalletBalanceService on both onSelected and onDismiss and ignores the
 * passed object. Any close of the selection UI, with or without a choice, starts a new balance
 * request.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.wallet.MyWalletFragment;

public class MyWalletSelectListener implements SelectListener {
    public MyWalletSelectListener(MyWalletFragment myWalletFragment) {
        fragment = myWalletFragment;
    }

    final MyWalletFragment fragment;

    @Override
    public void onSelected(Object object) {
        fragment.getWalletBalanceService();
    }

    @Override
    public void onDismiss() {
        fragment.getWalletBalanceService();
    }
}
