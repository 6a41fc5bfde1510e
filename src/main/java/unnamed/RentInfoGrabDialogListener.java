/*
 * Confirm handler for the grab-success dialog. It reaches the fragment through the owning
 * RentInfoGrabListener and passes the grab_house_finish key to notifySelect.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class RentInfoGrabDialogListener extends DialogInterfaceListener {
    final RentInfoGrabListener owner;

    RentInfoGrabDialogListener(RentInfoGrabListener owner) {
        this.owner = owner;
    }

    @Override
    public void confirmListener() {
        owner.fragment.notifySelect("grab_house_finish");
    }
}
