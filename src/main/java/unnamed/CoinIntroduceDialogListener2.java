/*
 * Same confirm action as CoinDialogListener, opening the coin introduction screen.
 * GrapHouseRequestListener attaches it for failure status 200001.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class CoinIntroduceDialogListener2 extends DialogInterfaceListener {
    final GrapHouseRequestListener grapListener;

    CoinIntroduceDialogListener2(GrapHouseRequestListener grapHouseRequestListener) {
        this.grapListener = grapHouseRequestListener;
    }

    @Override
    public void confirmListener() {
        this.grapListener.fragment.toCoinIntroduceFragment();
    }
}
