/*
 * Handles the discard prompt that the title back button shows in operation type 1. Confirming
 * removes the fragment through the owner's field.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class DiscardAddListener extends DialogInterfaceListener {
    final PassengerTitleClickListener owner;

    DiscardAddListener(PassengerTitleClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void confirmListener() {
        owner.fragment.removeSelf();
    }
}
