/*
 * Buttons of the grab-success dialog. Confirm checks edit authority for the stored sourceType, and
 * cancel runs the base cancel handling and then reloads the grab list.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class GrapSuccessDialogListener extends DialogInterfaceListener {
    final GrapHouseRequestListener grapListener;

    GrapSuccessDialogListener(GrapHouseRequestListener grapHouseRequestListener) {
        this.grapListener = grapHouseRequestListener;
    }

    @Override
    public void confirmListener() {
        this.grapListener.fragment.checkHosueEditAuthority(this.grapListener.sourceType);
    }

    @Override
    public void cancelListener() {
        // The base cancel handling runs before the reload is requested.
        super.cancelListener();
        this.grapListener.fragment.sendGrapListRquest();
    }
}
