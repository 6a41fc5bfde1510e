/*
 * Confirm handler for the sale grab-success dialog. It reaches the fragment through the owning
 * SaleInfoGrabListener and passes the grab_house_finish key to notifySelect.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class SaleInfoGrabDialogListener extends DialogInterfaceListener {
    final SaleInfoGrabListener owner;

    SaleInfoGrabDialogListener(SaleInfoGrabListener owner) {
        this.owner = owner;
    }

    @Override
    public void confirmListener() {
        owner.fragment.notifySelect("grab_house_finish");
    }
}
