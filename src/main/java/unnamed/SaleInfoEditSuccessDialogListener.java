/*
 * Confirm handler for the dialog shown after a successful sale edit. It reaches the fragment
 * through its owning SaleInfoEditSuccessListener and calls notifySelect(null).
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class SaleInfoEditSuccessDialogListener extends DialogInterfaceListener {
    final SaleInfoEditSuccessListener owner;

    SaleInfoEditSuccessDialogListener(SaleInfoEditSuccessListener owner) {
        this.owner = owner;
    }

    @Override
    public void confirmListener() {
        owner.fragment.notifySelect(null);
    }
}
