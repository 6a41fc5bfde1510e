/*
 * Dialog callbacks for CustomerHistoryFragment. Confirming removes the fragment. Cancelling takes
 * no action, so the fragment stays open.
 */
package unnamed;

import com.meltelix.agent.business.passenger.CustomerHistoryFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public  class CustomerHistoryDialogListener extends DialogInterfaceListener {
    final CustomerHistoryFragment fragment;

    public CustomerHistoryDialogListener(CustomerHistoryFragment target) {
        fragment = target;
    }

    @Override
    public void confirmListener() {
        fragment.removeSelf();
    }
    @Override
    public void cancelListener() {
    }
}
