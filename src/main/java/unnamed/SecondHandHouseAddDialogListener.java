/*
 * Answers the dialog shown after second-hand houses were added to the shop. Confirming calls
 * clickAddHouse again, and cancelling refreshes the second-hand list.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class SecondHandHouseAddDialogListener extends DialogInterfaceListener {
    final SecondHandHouseAddListener addListener;

    SecondHandHouseAddDialogListener(SecondHandHouseAddListener addListener) {
        this.addListener = addListener;
    }

    @Override
    public void confirmListener() {
        addListener.selectListener.fragment.clickAddHouse();
    }

    @Override
    public void cancelListener() {
        // The refresh goes through the add listener, its select listener and the fragment's
        // secondHandHousingFragment.
        addListener.selectListener.fragment.secondHandHousingFragment.lfNetworkListenerRv.onTopRefresh();
    }
}
