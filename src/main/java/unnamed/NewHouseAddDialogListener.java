/*
 * Answers the dialog shown after new houses were added to the shop. Confirming calls clickAddHouse
 * again, and cancelling calls onTopRefresh on the new-house list.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class NewHouseAddDialogListener extends DialogInterfaceListener {
    final NewHouseAddListener addListener;

    NewHouseAddDialogListener(NewHouseAddListener addListener) {
        this.addListener = addListener;
    }

    @Override
    public void confirmListener() {
        // The fragment is reached through the add listener and then its select listener, and both
        // links are fixed at construction.
        addListener.selectListener.fragment.clickAddHouse();
    }

    @Override
    public void cancelListener() {
        addListener.selectListener.fragment.newHouseFragment.lfNetworkListenerRv.onTopRefresh();
    }
}
