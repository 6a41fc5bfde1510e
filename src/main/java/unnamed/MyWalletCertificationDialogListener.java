/*
 * Connects a dialog's confirm button to MyWalletFragment.toCertificationFragment. Only confirm is
 * overridden, so cancel keeps whatever DialogInterfaceListener provides.
 */
package unnamed;

import com.meltelix.agent.business.mine.wallet.MyWalletFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class MyWalletCertificationDialogListener extends DialogInterfaceListener {

    public MyWalletCertificationDialogListener(MyWalletFragment myWalletFragment) {
        fragment = myWalletFragment;
    }

    final MyWalletFragment fragment;

    @Override
    public void confirmListener() {
        fragment.toCertificationFragment();
    }
}
