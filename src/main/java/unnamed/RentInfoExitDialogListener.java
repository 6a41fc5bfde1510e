/*
 * Confirm handler for the rent screen's exit dialog: confirming calls removeSelf on the fragment
 * given at construction.
 */
package unnamed;

import com.meltelix.agent.business.house.operating.RentInfoFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class RentInfoExitDialogListener extends DialogInterfaceListener {
    final RentInfoFragment fragment;

    public RentInfoExitDialogListener(RentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.removeSelf();
    }
}
