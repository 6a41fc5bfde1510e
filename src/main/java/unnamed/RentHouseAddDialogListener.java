/*
 * Answers the dialog shown after rental houses were added to the shop. Confirm calls clickAddHouse
 * again, and cancel calls onTopRefresh on the rent-house list.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class RentHouseAddDialogListener extends DialogInterfaceListener {
    final RentHouseAddListener addListener;

    RentHouseAddDialogListener(RentHouseAddListener addListener) {
        this.addListener = addListener;
    }

    @Override
    public void confirmListener() {
        addListener.selectListener.fragment.clickAddHouse();
    }

    @Override
    public void cancelListener() {
        addListener.selectListener.fragment.rentHouseFragment.lfNetworkListenerRv.onTopRefresh();
    }
}
