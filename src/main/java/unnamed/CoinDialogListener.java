/*
 * Confirm handler that opens the coin introduction screen on the fragment reached through the
 * owning GrapHouseRequestListener, for failure status 200012.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class CoinDialogListener extends DialogInterfaceListener {
    final GrapHouseRequestListener grapListener;

    CoinDialogListener(GrapHouseRequestListener grapHouseRequestListener) {
        this.grapListener = grapHouseRequestListener;
    }

    @Override
    public void confirmListener() {
        this.grapListener.fragment.toCoinIntroduceFragment();
    }
}
