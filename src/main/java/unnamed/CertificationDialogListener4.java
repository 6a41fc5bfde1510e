/*
 * Confirm handler for a grab-failure dialog that opens the certification screen through the
 * fragment held by the GrapHouseRequestListener that created it.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class CertificationDialogListener4 extends DialogInterfaceListener {
    final GrapHouseRequestListener grapListener;

    CertificationDialogListener4(GrapHouseRequestListener grapHouseRequestListener) {
        this.grapListener = grapHouseRequestListener;
    }

    @Override
    public void confirmListener() {
        this.grapListener.fragment.toCertificationFragment();
    }
}
