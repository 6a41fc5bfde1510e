/*
 * Confirm callback of the VIP skip dialog. It reaches the fragment through the title listener that
 * created it and sends a null result to notifySelect.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class VipSkipConfirmListener extends DialogInterfaceListener {
    final BecomeVipTitleListener owner;

    VipSkipConfirmListener(BecomeVipTitleListener owner) {
        this.owner = owner;
    }

    @Override
    public void confirmListener() {
        owner.fragment.notifySelect(null);
    }
}
