/*
 * Confirm handler for the dialog shown after a successful rent edit. It reaches the fragment
 * through its owning RentInfoEditSuccessListener and calls notifySelect(null).
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class RentInfoEditSuccessDialogListener extends DialogInterfaceListener {
    final RentInfoEditSuccessListener owner;

    RentInfoEditSuccessDialogListener(RentInfoEditSuccessListener owner) {
        this.owner = owner;
    }

    @Override
    public void confirmListener() {
        owner.fragment.notifySelect(null);
    }
}
