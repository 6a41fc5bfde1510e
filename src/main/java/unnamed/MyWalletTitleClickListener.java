/*
 * Handles the wallet title bar. The back button removes MyWalletFragment, and the right-hand text
 * opens the wallet details.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.mine.wallet.MyWalletFragment;
import com.meltelix.framework.util.DoubleClickChecker;

public class MyWalletTitleClickListener implements LFTitleView.TitleViewClickListener {
    public MyWalletTitleClickListener(MyWalletFragment myWalletFragment) {
        fragment = myWalletFragment;
    }

    final MyWalletFragment fragment;

    @Override
    public void backClick() {
        // DoubleClickChecker rejects a quick second tap, so neither action runs twice from one
        // double tap.
        if (DoubleClickChecker.isFastDoubleClick()) return;
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        if (DoubleClickChecker.isFastDoubleClick()) return;
        fragment.clickWalletDeatils();
    }
}
