/*
 * On confirming the exit prompt shown in operation type 3, sets the type back to 2 and rebuilds
 * the view with afterView.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class ExitEditListener extends DialogInterfaceListener {
    final PassengerTitleClickListener owner;

    ExitEditListener(PassengerTitleClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void confirmListener() {
        owner.fragment.mOperationType = 2;
        owner.fragment.afterView();
    }
}
