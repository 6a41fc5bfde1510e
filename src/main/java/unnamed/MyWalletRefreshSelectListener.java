/*
 * Asks MyWalletFragment for a fresh wallet balance when the selection UI reports either a
 * selection or a dismissal. The selected object is ignored, so both outcomes refresh the same way.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.wallet.MyWalletFragment;

public class MyWalletRefreshSelectListener implements SelectListener {
    public MyWalletRefreshSelectListener(MyWalletFragment myWalletFragment) {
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
