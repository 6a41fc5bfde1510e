/*
 * Confirm callback for the recharge dialog: it starts the coin purchase through the passenger
 * fragment held by its owning call listener.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class RechargeDialogListener extends DialogInterfaceListener {
    final SunPassengerCallListener2 owner;
    RechargeDialogListener(SunPassengerCallListener2 sunPassengerCallListener2) {
        owner = sunPassengerCallListener2;
    }

    @Override
    public void confirmListener() {
        owner.fragment.go2BuyCoin();
    }
}
