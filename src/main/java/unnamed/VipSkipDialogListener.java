/*
 * Dialog confirm callback that ends the VIP step by sending a null result through notifySelect. It
 * holds the fragment directly.
 */
package unnamed;

import com.meltelix.agent.business.login.BecomeVipFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class VipSkipDialogListener extends DialogInterfaceListener {
    final BecomeVipFragment fragment;

    public VipSkipDialogListener(BecomeVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.notifySelect(null);
    }
}
