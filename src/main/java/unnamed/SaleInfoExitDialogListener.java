/*
 * Confirm handler for the sale screen's exit dialog. It calls notifySelect(null), where the rent
 * screen's exit handler calls removeSelf.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.SaleInfoFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class SaleInfoExitDialogListener extends DialogInterfaceListener {
    final SaleInfoFragment fragment;

    public SaleInfoExitDialogListener(SaleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.notifySelect(null);
    }
}
