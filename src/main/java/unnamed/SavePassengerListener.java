/*
 * Handles the submit prompt shown by the title's right button. Confirming calls the fragment's
 * clickSavePassengerInfo through the owning title listener.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class SavePassengerListener extends DialogInterfaceListener {
    final PassengerTitleClickListener owner;

    SavePassengerListener(PassengerTitleClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void confirmListener() {
        owner.fragment.clickSavePassengerInfo();
    }
}
